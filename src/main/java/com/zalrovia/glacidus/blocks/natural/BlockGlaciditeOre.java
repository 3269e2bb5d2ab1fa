/*
 * Defines an ore block whose func_180660_a always returns ItemsGlacidus.glacidite_fragment,
 * ignoring state, random and fortune. Its constructor uses the same material, numbers and sound as
 * the eukeite and opesium ores.
 */
package com.zalrovia.glacidus.blocks.natural;

import com.zalrovia.glacidus.items.ItemsGlacidus;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockGlaciditeOre extends Block implements IOre
{
	public BlockGlaciditeOre()
	{
		super(Material.field_151576_e);
		this.func_149711_c(3F);
		this.func_149752_b(5F);
		this.func_149672_a(SoundType.field_185851_d);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return ItemsGlacidus.glacidite_fragment;
	}
}
