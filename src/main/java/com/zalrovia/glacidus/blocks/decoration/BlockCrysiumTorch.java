/*
 * Defines a torch block that spawns smoke on the client. The constructor turns on func_149675_a,
 * puts the block in the mod's BLOCKS creative tab, passes 1F to func_149715_a and sets a sound
 * type. func_180655_c reads the facing from the state and spawns one SMOKE_NORMAL particle with
 * zero velocity on each call. When the facing is horizontal, that particle is shifted sideways and
 * upward.
 */
package com.zalrovia.glacidus.blocks.decoration;

import com.zalrovia.glacidus.creativetab.GlacidusCreativeTabs;

import java.util.Random;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockCrysiumTorch extends BlockTorch
{
	public BlockCrysiumTorch()
	{
		this.func_149675_a(true);
		this.func_149647_a(GlacidusCreativeTabs.BLOCKS);
		this.func_149715_a(1F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		EnumFacing enumfacing = (EnumFacing) stateIn.func_177229_b((IProperty) field_176596_a);
		double d0 = (double) pos.func_177958_n() + 0.5D;
		double d1 = (double) pos.func_177956_o() + 0.7D;
		double d2 = (double) pos.func_177952_p() + 0.5D;

		// For a horizontal facing, the shift uses the x and z offsets of enumfacing1 scaled by
		// 0.27, plus 0.22 extra height. For example, offsets x 0 and z 1 put the particle at (x +
		// 0.5, y + 0.92, z + 0.77).
		if (enumfacing.func_176740_k().func_176722_c())
		{
			EnumFacing enumfacing1 = enumfacing.func_176734_d();
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0 + 0.27D * (double) enumfacing1.func_82601_c(), d1 + 0.22D, d2 + 0.27D * (double) enumfacing1.func_82599_e(), 0.0D, 0.0D, 0.0D, new int[0]);
		}
		else
		{
			// Every other facing puts the particle at the centre of the block column, 0.7 above
			// the block's base.
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}
}
