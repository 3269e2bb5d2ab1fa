// Stand-in of the game's MobCategory: only what the mod calls; not the real game.
package net.minecraft.world.entity;

public enum MobCategory
{
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
