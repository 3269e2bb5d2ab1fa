// Stand-in of the game's BedRule: only what the mod calls; not the real game.
package net.minecraft.world.attribute;

public enum BedRule
{
	CAN_SLEEP_WHEN_DARK, EXPLODES
}
