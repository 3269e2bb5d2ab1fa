// Stand-in, not the real game.
package net.minecraft.world.item.consume_effects;

import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record ApplyStatusEffectsConsumeEffect(List<MobEffectInstance> effects, float probability) implements ConsumeEffect
{
	public boolean apply(Level level, ItemStack stack, LivingEntity entity)
	{
		if (entity.getRandom().nextFloat() >= probability)
			return false;
		boolean applied = false;
		for (MobEffectInstance effect : effects)
			applied |= entity.addEffect(new MobEffectInstance(effect));
		return applied;
	}
}
