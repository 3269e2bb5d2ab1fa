// Stand-in of the game's AdvancementType (the frame): only what the mod calls; not the real game.
package net.minecraft.advancements;

public enum AdvancementType
{
	TASK, CHALLENGE, GOAL
}
