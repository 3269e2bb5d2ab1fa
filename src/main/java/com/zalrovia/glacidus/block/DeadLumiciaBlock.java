/*
 * A plant that may stand only on frozen or thawed antinatric stone; CODEC rebuilds it from its
 * Properties alone through simpleCodec, and codec() returns that one shared instance.
 */
package com.zalrovia.glacidus.block;

import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockState;

public class DeadLumiciaBlock extends VegetationBlock
{
	/**
	 * Holds no per-block data beyond Properties, so one static codec serves every instance.
	 */
	public static final MapCodec<DeadLumiciaBlock> CODEC = simpleCodec(DeadLumiciaBlock::new);

	public DeadLumiciaBlock(Properties properties)
	{
		super(properties);
	}

	@Override
	protected MapCodec<? extends DeadLumiciaBlock> codec()
	{
		return CODEC;
	}

	/**
	 * Only the frozen and thawed antinatric stone blocks pass; every other state gives false.
	 */
	@Override
	protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos)
	{
		return state.is(GlacidusBlocks.frozen_antinatric_stone) || state.is(GlacidusBlocks.thawed_antinatric_stone);
	}
}
