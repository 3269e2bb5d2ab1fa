/*
 * Turns weather off in the Glacidus dimension by ANDing vanilla's canHaveWeather with a dimension
 * check.
 */
package com.zalrovia.glacidus.mixin;

import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Level.class)
public class LevelMixin
{

	@ModifyReturnValue(method = "canHaveWeather", at = @At("RETURN"))
	public boolean canHaveWeather(boolean original)
	{
		return original && this.dimension() != GlacidusDimensions.GLACIDUS.getLevelKey();
	}

	/**
	 * Shadow stub bound to Level.dimension(). Mixin replaces the body with the real method, so the
	 * throw is never reached.
	 */
	@Shadow
	public ResourceKey<Level> dimension()
	{
		throw new AssertionError();
	}
}
