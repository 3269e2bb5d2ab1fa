// Stand-in of the game's MobEffectCategory: only what the mod calls; not the real game.
package net.minecraft.world.effect;

public enum MobEffectCategory
{
	BENEFICIAL, HARMFUL, NEUTRAL
}
