// Stand-in, not the real game.
package net.minecraft.advancements;

public record Criterion<T>(String trigger, T conditions)
{
}
