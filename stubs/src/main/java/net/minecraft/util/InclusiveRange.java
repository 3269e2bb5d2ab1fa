// Stand-in, not the real game.
package net.minecraft.util;

public record InclusiveRange<T>(T minInclusive, T maxInclusive)
{
}
