// Stand-in, not the real game.
package net.minecraft.advancements;

public enum AdvancementType
{
	TASK, CHALLENGE, GOAL
}
