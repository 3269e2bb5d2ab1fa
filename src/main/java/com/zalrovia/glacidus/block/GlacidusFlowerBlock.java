/*
 * A flower tied to night vision with a 5.0 duration value passed to FlowerBlock, which may be
 * placed only on lumicia grass block or lumicia dirt.
 */
package com.zalrovia.glacidus.block;

import com.zalrovia.glacidus.registry.GlacidusBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockState;

public class GlacidusFlowerBlock extends FlowerBlock
{
	public GlacidusFlowerBlock(Properties properties)
	{
		super(MobEffects.NIGHT_VISION, 5.0F, properties);
	}

	@Override
	protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos)
	{
		// Accepts only lumicia_grass_block or lumicia_dirt, the same rule as LumiciaTallGrassBlock.
		return state.is(GlacidusBlocks.lumicia_grass_block) || state.is(GlacidusBlocks.lumicia_dirt);
	}
}
