// Stand-in of the game's InclusiveRange; not the real game.
package net.minecraft.util;

public record InclusiveRange<T>(T minInclusive, T maxInclusive)
{
}
