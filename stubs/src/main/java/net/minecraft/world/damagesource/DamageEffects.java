// Stand-in, not the real game.
package net.minecraft.world.damagesource;

public enum DamageEffects
{
	HURT, THORNS, DROWNING, BURNING, POKING, FREEZING
}
