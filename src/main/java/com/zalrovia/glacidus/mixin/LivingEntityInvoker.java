/*
 * Exposes LivingEntity's jumpOutOfFluid and getEffectiveGravity so mod code can call them by
 * casting an entity to this interface.
 */
package com.zalrovia.glacidus.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(LivingEntity.class)
public interface LivingEntityInvoker
{

	@Invoker("jumpOutOfFluid(D)V")
	void glacidus$jumpOutOfFluid(double oldY);

	@Invoker("getEffectiveGravity()D")
	double glacidus$getEffectiveGravity();
}
