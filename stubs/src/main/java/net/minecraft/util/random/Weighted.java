// Stand-in of the game's Weighted: a value with its weight; not the real game.
package net.minecraft.util.random;

public record Weighted<T>(T value, int weight)
{
}
