// Stand-in of the game's ItemTintSource: a colour for one layer of an item model; not the real game.
package net.minecraft.client.color.item;

public interface ItemTintSource
{
}
