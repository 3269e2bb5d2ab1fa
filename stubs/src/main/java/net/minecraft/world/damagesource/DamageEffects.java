// Stand-in of the game's DamageEffects: only what the mod calls; not the real game.
package net.minecraft.world.damagesource;

public enum DamageEffects
{
	HURT, THORNS, DROWNING, BURNING, POKING, FREEZING
}
