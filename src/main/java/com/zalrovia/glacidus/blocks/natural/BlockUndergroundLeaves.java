/*
 * Defines a leaves block that adds a GLOWING boolean to the two inherited leaf properties,
 * field_176236_b and field_176237_a, and packs all three into metadata bits 1, 2 and 4.
 * func_176203_a and func_176201_c convert between state and meta in both directions. The default
 * state has both inherited flags true, but getStateForPlacement sets them false. The
 * item-returning methods ignore the state, so a glowing block gives the same stack as a plain one.
 */
package com.zalrovia.glacidus.blocks.natural;

import com.zalrovia.glacidus.blocks.BlocksGlacidus;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockUndergroundLeaves extends BlockLeaves
{
	/**
	 * Stored in metadata bit value 1.
	 */
	public static final PropertyBool GLOWING = PropertyBool.func_177716_a("glowing");

	public BlockUndergroundLeaves()
	{
		// Starts from the container's base state, which is built by func_180661_e, so all three
		// properties must be registered there.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(GLOWING, false).func_177226_a(field_176236_b, true).func_177226_a(field_176237_a, true));
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		// Returns false for every state.
		return false;
	}

	@Override
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
	{
		// Returns true for every side and never reads the neighbouring blocks.
		return true;
	}

	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT_MIPPED;
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// Builds on the default state, so GLOWING stays false for a placed block; the hit
		// position, meta, placer and hand are ignored.
		return this.func_176223_P().func_177226_a(field_176237_a, false).func_177226_a(field_176236_b, false);
	}

	@Override
	protected void func_176234_a(World worldIn, BlockPos pos, IBlockState state, int chance)
	{
		// nextInt(chance) == 0 succeeds on a 1-in-chance roll, e.g. chance 20 gives a 5% roll;
		// chance must be positive or nextInt throws.
		if (worldIn.field_73012_v.nextInt(chance) == 0)
		{
			// Passes a stack of one Items.field_151034_e for this position to func_180635_a.
			func_180635_a(worldIn, pos, new ItemStack(Items.field_151034_e));
		}
	}

	@Override
	protected ItemStack func_180643_i(IBlockState state)
	{
		// One item of this block with damage 0, whatever the state.
		return new ItemStack(Item.func_150898_a(this), 1, 0);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Bit 1 sets GLOWING. Bit 2 is inverted, so a set bit makes field_176237_a false. Bit 4
		// makes field_176236_b true. For example, meta 5 (1 | 4) gives all three properties true.
		return this.func_176223_P().func_177226_a(GLOWING, (meta & 1) == 1).func_177226_a(field_176237_a, (meta & 2) == 0).func_177226_a(field_176236_b, (meta & 4) > 0);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Mirrors func_176203_a, so every state maps to one meta in 0..7 and back. For example,
		// GLOWING false, field_176237_a false and field_176236_b true give 2 | 4 = 6.
		int meta = 0;
		meta |= state.func_177229_b(GLOWING) ? 1 : 0;

		if (!(Boolean) state.func_177229_b(field_176237_a))
		{
			meta |= 2;
		}

		if (state.func_177229_b(field_176236_b))
		{
			meta |= 4;
		}

		return meta;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// All three properties must appear here, because the constructor and the meta conversions
		// read and set each of them on states from this container.
		return new BlockStateContainer(this, new IProperty[] { GLOWING, field_176236_b, field_176237_a });
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		// Returns 0 for every state.
		return 0;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Always the lumicia sapling's item; the state, random and fortune are unused.
		return Item.func_150898_a(BlocksGlacidus.lumicia_sapling);
	}

	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack)
	{
		// When field_72995_K is false and the stack's item is Items.field_151097_aZ, only the
		// StatList.func_188055_a(this) statistic is added and super is skipped. Every other case,
		// including any call with field_72995_K true, goes to super.
		if (!worldIn.field_72995_K && stack.func_77973_b() == Items.field_151097_aZ)
		{
			player.func_71029_a(StatList.func_188055_a(this));
		}
		else
		{
			super.func_180657_a(worldIn, player, pos, state, te, stack);
		}
	}

	@Override
	public NonNullList<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
	{
		// A new one-element list with one of this block at damage 0; fortune, world and position
		// are not read.
		return NonNullList.func_191197_a(1, new ItemStack(this, 1, 0));
	}

	@Override
	public BlockPlanks.EnumType func_176233_b(int meta)
	{
		// Reports OAK for every meta.
		return BlockPlanks.EnumType.OAK;
	}
}
