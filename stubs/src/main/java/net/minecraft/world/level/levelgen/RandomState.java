// Stand-in of the game's RandomState: the world seed the generation draws from; not the real game.
package net.minecraft.world.level.levelgen;

public record RandomState(long seed)
{
}
