/*
 * Makes lava vaporize on placement in biomes tagged to prevent lava, on top of NeoForge's own
 * vaporization rule, for any placement that consults isVaporizedOnPlacement.
 */
package com.zalrovia.glacidus.mixin;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(FluidType.class)
public class FluidTypeMixin
{
	@ModifyReturnValue(method = "isVaporizedOnPlacement", at = @At("RETURN"))
	private boolean glacidus$modifyVaporizationCheck(boolean original, Level level, BlockPos pos, FluidStack stack)
	{
		// A true original short-circuits, so the biome lookup only runs when vanilla would allow
		// placement.
		if (original)
			return true;
		else if (stack.is(FluidTags.LAVA) && level.getBiome(pos).is(GlacidusTags.Biomes.PREVENTS_LAVA_PLACEMENT))
			return true;

		// Reached only when original is false and the lava check failed, so this returns false.
		return original;
	}
}
