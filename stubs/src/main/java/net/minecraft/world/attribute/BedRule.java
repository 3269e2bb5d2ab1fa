// Stand-in, not the real game.
package net.minecraft.world.attribute;

public enum BedRule
{
	CAN_SLEEP_WHEN_DARK, EXPLODES
}
