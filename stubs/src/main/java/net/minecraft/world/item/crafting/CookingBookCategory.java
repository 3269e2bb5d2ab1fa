// Stand-in of the game's CookingBookCategory; not the real game.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory
{
	FOOD, BLOCKS, MISC
}
