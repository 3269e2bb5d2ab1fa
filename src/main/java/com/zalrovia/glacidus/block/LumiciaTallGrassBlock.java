/*
 * A plant that may stand only on lumicia grass block or lumicia dirt, with a codec built from its
 * Properties alone.
 */
package com.zalrovia.glacidus.block;

import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The one block high lumicia grass (short_lumicia_grass). Drops only with shears, through its loot
 * table.
 */
public class LumiciaTallGrassBlock extends VegetationBlock
{
	public static final MapCodec<LumiciaTallGrassBlock> CODEC = simpleCodec(LumiciaTallGrassBlock::new);

	public LumiciaTallGrassBlock(Properties properties)
	{
		super(properties);
	}

	@Override
	protected MapCodec<? extends LumiciaTallGrassBlock> codec()
	{
		return CODEC;
	}

	@Override
	protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos)
	{
		// Any other block below, vanilla grass and dirt included, gives false; VegetationBlock's
		// survival check uses this test on the block beneath, so the plant can neither be placed
		// nor stay there.
		return state.is(GlacidusBlocks.lumicia_grass_block) || state.is(GlacidusBlocks.lumicia_dirt);
	}
}
