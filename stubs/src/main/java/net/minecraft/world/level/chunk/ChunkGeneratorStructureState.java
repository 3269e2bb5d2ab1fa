// Stand-in, not the real game.
package net.minecraft.world.level.chunk;

public record ChunkGeneratorStructureState(long seed)
{
}
