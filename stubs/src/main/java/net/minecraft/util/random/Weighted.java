// Stand-in, not the real game.
package net.minecraft.util.random;

public record Weighted<T>(T value, int weight)
{
}
