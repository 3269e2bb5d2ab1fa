// Stand-in of the game's Criterion: a trigger id and its conditions; not the real game.
package net.minecraft.advancements;

public record Criterion<T>(String trigger, T conditions)
{
}
