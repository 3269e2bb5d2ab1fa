// Stand-in of the game's Constant tint: one colour; not the real game.
package net.minecraft.client.color.item;

public record Constant(String type, int value) implements ItemTintSource
{
}
