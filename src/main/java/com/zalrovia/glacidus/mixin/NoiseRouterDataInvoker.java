/*
 * Gives mod code access to NoiseRouterData.none(). The static body only throws because Mixin
 * replaces it with a call to the real method.
 */
package com.zalrovia.glacidus.mixin;

import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.NoiseRouterData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(NoiseRouterData.class)
public interface NoiseRouterDataInvoker
{
	@Invoker("none")
	public static NoiseRouter none()
	{
		throw new AssertionError();
	}
}
