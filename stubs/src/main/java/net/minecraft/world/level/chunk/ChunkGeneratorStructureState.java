// Stand-in of the game's ChunkGeneratorStructureState: the seed structures would be placed from; not the real game.
package net.minecraft.world.level.chunk;

public record ChunkGeneratorStructureState(long seed)
{
}
