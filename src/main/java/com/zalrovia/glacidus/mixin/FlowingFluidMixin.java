/*
 * Intercepts fluid spreading on server levels and checks biome tags at the target position. In
 * matching biomes it sets a block instead of the fluid: water becomes air in core biomes, with
 * smoke and sometimes an extinguish sound, or ice elsewhere. Lava becomes cobblestone, and glacium
 * becomes frozen antinatric stone. Each replaced spread cancels the vanilla method. The branches
 * are tested in the order water, lava, glacium, and only the first match applies. Other fluids,
 * biomes and non-server accessors spread normally.
 */
package com.zalrovia.glacidus.mixin;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.registry.GlacidusBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FlowingFluid.class)
public class FlowingFluidMixin
{

	@Inject(at = @At("HEAD"), method = "spreadTo", cancellable = true)
	private void spreadTo(LevelAccessor level, BlockPos pos, BlockState state, Direction facing, FluidState fluidStateIn, CallbackInfo callback)
	{
		// Only a ServerLevel provides the random source, sound and particle calls used below, so
		// other accessors skip the whole check.
		if (level instanceof ServerLevel sl)
		{
			var biome = sl.getBiome(pos);

			if (fluidStateIn.is(FluidTags.WATER) && biome.is(GlacidusTags.Biomes.PREVENTS_WATER_PLACEMENT))
			{
				// Core biomes remove the water outright instead of freezing it into ice.
				boolean core = biome.is(GlacidusTags.Biomes.IS_CORE);
				// UPDATE_ALL triggers neighbour updates and sends the change to clients.
				level.setBlock(pos, core ? Blocks.AIR.defaultBlockState() : Blocks.ICE.defaultBlockState(), Block.UPDATE_ALL);

				if (core)
				{
					// nextBoolean plays the sound on about half of the blocked spreads.
					if (sl.getRandom().nextBoolean())
						sl.playSound(null, pos, SoundEvents.GENERIC_EXTINGUISH_FIRE, SoundSource.BLOCKS, 0.5F, 1F);

					// Five smoke particles centred in the block, with 0.5 spread on each axis and
					// speed 0.5.
					sl.sendParticles(ParticleTypes.SMOKE, pos.getX() + 0.5F, pos.getY() + 0.5F, pos.getZ() + 0.5F, 5, 0.5D, 0.5D, 0.5D, 0.5D);
				}

				// Cancelling at HEAD skips vanilla spreadTo, so the block just set is not replaced
				// by the fluid.
				callback.cancel();
			}
			else if (fluidStateIn.is(FluidTags.LAVA) && biome.is(GlacidusTags.Biomes.PREVENTS_LAVA_PLACEMENT))
			{
				level.setBlock(pos, Blocks.COBBLESTONE.defaultBlockState(), Block.UPDATE_ALL);
				callback.cancel();
			}
			else if (fluidStateIn.is(GlacidusTags.Fluids.GLACIUM) && biome.is(GlacidusTags.Biomes.PREVENTS_GLACIUM_PLACEMENT))
			{
				level.setBlock(pos, GlacidusBlocks.frozen_antinatric_stone.defaultBlockState(), Block.UPDATE_ALL);
				callback.cancel();
			}
		}
	}
}
