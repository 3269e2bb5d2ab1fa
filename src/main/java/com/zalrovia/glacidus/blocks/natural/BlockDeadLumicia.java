package com.zalrovia.glacidus.blocks.natural;

import com.zalrovia.glacidus.blocks.BlocksGlacidus;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;

public class BlockDeadLumicia extends BlockBush
{
	public BlockDeadLumicia()
	{
		this.func_149672_a(SoundType.field_185850_c);
	}

	/**
	 * Only the frozen and thawed antinatric stone blocks pass; every other state gives false.
	 */
	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		return state.func_177230_c() == BlocksGlacidus.frozen_antinatric_stone || state.func_177230_c() == BlocksGlacidus.thawed_antinatric_stone;
	}

	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT_MIPPED;
	}
}
