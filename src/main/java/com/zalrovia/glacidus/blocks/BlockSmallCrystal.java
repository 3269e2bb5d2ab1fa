/*
 * Small directional crystal that attaches to one neighbour. Its facing property picks a box
 * pressed against one cell face, and canPlaceBlock decides whether the neighbour on that side
 * offers a SOLID face. Placement uses the clicked face when it can support the crystal, otherwise
 * DOWN. On a neighbour change, func_176226_b and func_175698_g are called for the position when no
 * facing, or the current facing, can hold it. Facing is stored as metadata 0–5.
 */
package com.zalrovia.glacidus.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSmallCrystal extends BlockDirectional
{
	/**
	 * The bounds are in block units. The box is 0.375 wide across its two cross axes (0.3125 to
	 * 0.6875) and 0.3125 deep from the face it touches.
	 */
	private static final double CRYSTAL_MIN = 0.3125D;
	private static final double CRYSTAL_MAX = 0.6875D;

	public BlockSmallCrystal()
	{
		super(Material.field_151573_f);
		func_149711_c(3.0F);
		func_149752_b(5.0F);
		func_149672_a(SoundType.field_185851_d);
		func_149715_a(0.7F);
	}

	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		return func_185496_a(state, worldIn, pos);
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// Each case makes the box flush with one cell face. EAST spans x 0–0.3125, WEST x
		// 0.6875–1, SOUTH z 0–0.3125, NORTH z 0.6875–1 and UP y 0–0.3125. The default case,
		// covering DOWN, spans y 0.6875–1.
		switch ((EnumFacing) state.func_177229_b(field_176387_N))
		{
		case EAST:
			return new AxisAlignedBB(0.0D, CRYSTAL_MIN, CRYSTAL_MIN, CRYSTAL_MIN, CRYSTAL_MAX, CRYSTAL_MAX);
		case WEST:
			return new AxisAlignedBB(CRYSTAL_MAX, CRYSTAL_MIN, CRYSTAL_MIN, 1.0D, CRYSTAL_MAX, CRYSTAL_MAX);
		case SOUTH:
			return new AxisAlignedBB(CRYSTAL_MIN, CRYSTAL_MIN, 0.0D, CRYSTAL_MAX, CRYSTAL_MAX, CRYSTAL_MIN);
		case NORTH:
			return new AxisAlignedBB(CRYSTAL_MIN, CRYSTAL_MIN, CRYSTAL_MAX, CRYSTAL_MAX, CRYSTAL_MAX, 1.0D);
		case UP:
			return new AxisAlignedBB(CRYSTAL_MIN, 0.0D, CRYSTAL_MIN, CRYSTAL_MAX, CRYSTAL_MIN, CRYSTAL_MAX);
		default:
			return new AxisAlignedBB(CRYSTAL_MIN, CRYSTAL_MAX, CRYSTAL_MIN, CRYSTAL_MAX, 1.0D, CRYSTAL_MAX);
		}
	}

	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	/**
	 * Every face reports UNDEFINED and never SOLID, whatever the facing.
	 */
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}

	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		return canPlaceBlock(worldIn, pos, side);
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// The block is placeable if any of the six facings can attach; it returns false only when
		// all six fail.
		for (EnumFacing enumfacing : EnumFacing.values())
			if (canPlaceBlock(worldIn, pos, enumfacing))
				return true;
		return false;
	}

	@SuppressWarnings("deprecation")
	protected static boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction)
	{
		// The supporting neighbour is found by offsetting pos by direction.func_176734_d(). Its
		// face shape, queried with direction, must be SOLID.
		BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
		IBlockState neighborState = worldIn.func_180495_p(blockpos);
		boolean isSolidFace = (neighborState.func_193401_d(worldIn, blockpos, direction) == BlockFaceShape.SOLID);
		Block block = neighborState.func_177230_c();
		// UP gets a looser test: it passes if either func_185896_q() holds on the neighbour state
		// or the face is SOLID and func_193384_b rejects the block. Every other facing needs a
		// SOLID face and a block that func_193382_c rejects.
		if (direction == EnumFacing.UP)
			return (neighborState.func_185896_q() || (!func_193384_b(block) && isSolidFace));
		return (!func_193382_c(block) && isSolidFace);
	}

	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// If the clicked face cannot support the crystal, the state falls back to DOWN without
		// checking whether DOWN can.
		return canPlaceBlock(worldIn, pos, facing) ? func_176223_P().func_177226_a(field_176387_N, facing) : func_176223_P().func_177226_a(field_176387_N, EnumFacing.DOWN);
	}

	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		// checkForDrop already handles the case where no facing works and then returns false, so
		// the second test runs only when some side still supports a crystal but not the current
		// facing. An example is an EAST crystal whose support is gone while another side stays
		// solid.
		if (checkForDrop(worldIn, pos, state) && !canPlaceBlock(worldIn, pos, (EnumFacing) state.func_177229_b(field_176387_N)))
		{
			func_176226_b(worldIn, pos, state, 0);
			worldIn.func_175698_g(pos);
		}
	}

	/**
	 * Returns true when func_176196_c finds any workable facing. Otherwise it calls func_176226_b
	 * and func_175698_g itself before returning false.
	 */
	private boolean checkForDrop(World worldIn, BlockPos pos, IBlockState state)
	{
		if (func_176196_c(worldIn, pos))
			return true;
		func_176226_b(worldIn, pos, state, 0);
		worldIn.func_175698_g(pos);
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		EnumFacing facing;
		// The metadata mapping is 0 DOWN, 1 EAST, 2 WEST, 3 SOUTH and 4 NORTH. Every other value,
		// 5 through 15, becomes UP.
		switch (meta)
		{
		case 0:
			facing = EnumFacing.DOWN;
			break;
		case 1:
			facing = EnumFacing.EAST;
			break;
		case 2:
			facing = EnumFacing.WEST;
			break;
		case 3:
			facing = EnumFacing.SOUTH;
			break;
		case 4:
			facing = EnumFacing.NORTH;
			break;
		default:
			facing = EnumFacing.UP;
			break;
		}

		return func_176223_P().func_177226_a(field_176387_N, facing);
	}

	public int func_176201_c(IBlockState state)
	{
		int meta;
		// This is the inverse of the mapping above, with UP written as 5. Metadata 0–5
		// round-trips, while metadata 6–15 comes back as 5.
		switch ((EnumFacing) state.func_177229_b(field_176387_N))
		{
		case EAST:
			meta = 1;
			break;
		case WEST:
			meta = 2;
			break;
		case SOUTH:
			meta = 3;
			break;
		case NORTH:
			meta = 4;
			break;
		case DOWN:
			meta = 0;
			break;
		default:
			meta = 5;
			break;
		}
		return meta;
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[]
		{ field_176387_N });
	}
}
