/*
 * Lets the float goal also activate for mobs standing in glacium fluid, adding to vanilla's own
 * conditions.
 */
package com.zalrovia.glacidus.mixin;

import com.zalrovia.glacidus.registry.GlacidusFluids;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.FloatGoal;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(FloatGoal.class)
public class FloatGoalMixin
{

	/**
	 * Shadow of the goal's own mob field, the entity whose fluid is checked.
	 */
	@Shadow
	@Final
	private Mob mob;

	@ModifyReturnValue(method = "canUse", at = @At("RETURN"))
	private boolean glacidus$canUse(boolean original)
	{
		// A true vanilla result is kept, so glacium only widens the condition.
		return original || this.mob.isInFluidType(GlacidusFluids.Types.GLACIUM_TYPE.get());
	}
}
