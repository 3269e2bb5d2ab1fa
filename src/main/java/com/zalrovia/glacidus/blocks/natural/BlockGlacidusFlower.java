package com.zalrovia.glacidus.blocks.natural;

import com.zalrovia.glacidus.blocks.BlocksGlacidus;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockGlacidusFlower extends BlockBush
{
	public BlockGlacidusFlower()
	{
		this.func_149672_a(SoundType.field_185850_c);
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		// Accepts only lumicia_grass or lumicia_dirt, the same rule as BlockLumiciaTallGrass.
		return state.func_177230_c() == BlocksGlacidus.lumicia_grass || state.func_177230_c() == BlocksGlacidus.lumicia_dirt;
	}

	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT_MIPPED;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Block.EnumOffsetType func_176218_Q()
	{
		return Block.EnumOffsetType.XZ;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// The parent box is moved by the state's per-position offset, so it follows the XZ shift.
		return super.func_185496_a(state, source, pos).func_191194_a(state.func_191059_e(source, pos));
	}
}
