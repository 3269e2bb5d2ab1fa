// Stand-in, not the real game.
package net.minecraft.client.color.item;

public record Constant(String type, int value) implements ItemTintSource
{
}
