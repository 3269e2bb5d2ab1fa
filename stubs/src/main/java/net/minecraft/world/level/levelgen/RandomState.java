// Stand-in, not the real game.
package net.minecraft.world.level.levelgen;

public record RandomState(long seed)
{
}
