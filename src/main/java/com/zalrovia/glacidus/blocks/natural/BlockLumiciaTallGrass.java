package com.zalrovia.glacidus.blocks.natural;

import com.zalrovia.glacidus.blocks.BlocksGlacidus;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockLumiciaTallGrass extends BlockBush
{
	/**
	 * Spans 0.1 to 0.9 horizontally and 0 to 0.8 in height; the long decimals are those values
	 * held as floats.
	 */
	protected static final AxisAlignedBB TALL_GRASS_AABB = new AxisAlignedBB(0.09999999403953552D, 0.0D, 0.09999999403953552D, 0.8999999761581421D, 0.800000011920929D, 0.8999999761581421D);

	public BlockLumiciaTallGrass()
	{
		this.func_149672_a(SoundType.field_185850_c);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return TALL_GRASS_AABB;
	}

	@Override
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos)
	{
		// Always true, for every position.
		return true;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Returns no item, so the branch below is the only way to get the block itself.
		return null;
	}

	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack)
	{
		// When field_72995_K is false and the held item is Items.field_151097_aZ, the stat is
		// recorded and the block itself is spawned. Every other case goes to the superclass.
		if (!worldIn.field_72995_K && stack.func_77973_b() == Items.field_151097_aZ)
		{
			player.func_71029_a(StatList.func_188055_a(this));
			func_180635_a(worldIn, pos, new ItemStack(this));
		}
		else
		{
			super.func_180657_a(worldIn, player, pos, state, te, stack);
		}
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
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
		// XYZ, so unlike the flower the height also varies.
		return Block.EnumOffsetType.XYZ;
	}
}
