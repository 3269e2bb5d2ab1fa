// Stand-in, not the real game.
package net.minecraft.world.effect;

public class MobEffect
{
	private final MobEffectCategory category;

	public MobEffect(MobEffectCategory category) { this.category = category; }
}
