/*
 * Defines an ore block whose func_180660_a returns the vanilla Items.field_151106_aX rather than a
 * mod item, whatever the state, random or fortune. On the client it uses the CUTOUT_MIPPED render
 * layer.
 */
package com.zalrovia.glacidus.blocks.natural;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings("deprecation")
public class BlockPulsatonOre extends Block implements IOre
{
	public BlockPulsatonOre()
	{
		super(Material.field_151576_e);
		this.func_149711_c(3F);
		this.func_149752_b(5F);
		this.func_149672_a(SoundType.field_185851_d);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Items.field_151106_aX;
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		// Because of @SideOnly(CLIENT), this method exists only on the client, so server-side code
		// must not call it.
		return BlockRenderLayer.CUTOUT_MIPPED;
	}
}
