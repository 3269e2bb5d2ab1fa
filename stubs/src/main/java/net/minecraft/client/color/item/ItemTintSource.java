// Stand-in, not the real game.
package net.minecraft.client.color.item;

public interface ItemTintSource
{
}
