/*
 * Lets mod code trigger a skeleton's freeze conversion by casting it to this interface.
 */
package com.zalrovia.glacidus.mixin;

import net.minecraft.world.entity.monster.skeleton.Skeleton;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Skeleton.class)
public interface SkeletonInvoker
{

	@Invoker("doFreezeConversion")
	void glacidus$doFreezeConversion();
}
