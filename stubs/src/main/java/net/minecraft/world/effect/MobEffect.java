// Stand-in of the game's MobEffect: only what the mod calls; not the real game.
package net.minecraft.world.effect;

public class MobEffect
{
	private final MobEffectCategory category;

	public MobEffect(MobEffectCategory category) { this.category = category; }

	public MobEffectCategory getCategory() { return category; }
}
