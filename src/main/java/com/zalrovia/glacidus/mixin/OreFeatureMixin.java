/*
 * Restricts glacidite ore so it only generates where an adjacent block holds glacium. Otherwise
 * placement is vetoed before vanilla's own checks run.
 */
package com.zalrovia.glacidus.mixin;

import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusFluids;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(OreFeature.class)
public class OreFeatureMixin
{
	/**
	 * Cancellable HEAD injection: setting a return value ends the method, while leaving it unset
	 * lets vanilla canPlaceOre decide as usual.
	 */
	@Inject(at = @At("HEAD"), method = "canPlaceOre", cancellable = true)
	private static void canPlaceOre(BlockState blockAtPos, Function<BlockPos, BlockState> adjacentStateAccessor, RandomSource random, OreConfiguration config, OreConfiguration.TargetBlockState targetBlock, BlockPos.MutableBlockPos mutablePos, CallbackInfoReturnable<Boolean> callbackInfo)
	{
		// checkNeighbors reads the blocks around mutablePos through the accessor and tests each
		// against the glacium-state predicate. If none match, the ore is refused. For example, a
		// glacidite target with stone on every side returns false, while one with glacium on a
		// single side falls through to vanilla.
		if (targetBlock.state.is(GlacidusBlocks.glacidite_ore) && !Feature.checkNeighbors(adjacentStateAccessor, mutablePos, GlacidusFluids.IS_STATE_GLACIUM_PREDICATE.get()))
		{
			callbackInfo.setReturnValue(false);
		}
	}
}
