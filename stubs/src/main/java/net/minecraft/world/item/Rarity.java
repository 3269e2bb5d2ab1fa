// Stand-in of the game's Rarity: only what the mod calls; not the real game.
package net.minecraft.world.item;

public enum Rarity
{
	COMMON, UNCOMMON, RARE, EPIC
}
