/*
 * Defines a block whose methods all return fixed values that ignore their arguments. func_149745_a
 * gives 3, func_180660_a gives Items.field_151122_aG and getEnchantPowerBonus gives 1.0F for any
 * world and position.
 */
package com.zalrovia.glacidus.blocks.decoration;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockUndergroundBookshelf extends Block
{
	public BlockUndergroundBookshelf()
	{
		super(Material.field_151575_d);
		this.func_149711_c(2F);
		this.func_149752_b(5F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override
	public int func_149745_a(Random random)
	{
		// The Random is never used, so the count cannot vary between calls.
		return 3;
	}

	public float getEnchantPowerBonus(World world, BlockPos pos)
	{
		// Every position gets the same bonus; the world and position are not read.
		return 1.0F;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Items.field_151122_aG;
	}
}
