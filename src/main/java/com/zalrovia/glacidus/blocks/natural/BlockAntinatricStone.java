/*
 * Defines a block with the same material, numbers and sound as the antinatric brick, plus a fixed
 * map colour. func_180659_g returns MapColor.field_193572_X for every state and position and never
 * reads its arguments.
 */
package com.zalrovia.glacidus.blocks.natural;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockAntinatricStone extends Block
{
	public BlockAntinatricStone()
	{
		super(Material.field_151576_e);
		this.func_149711_c(1.5F);
		this.func_149752_b(10F);
		this.func_149672_a(SoundType.field_185851_d);
	}

	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		return MapColor.field_193572_X;
	}
}
