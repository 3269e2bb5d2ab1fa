/*
 * Defines an ore block whose func_180660_a returns ItemsGlacidus.eukeite regardless of state,
 * random or fortune. On the client it reports the CUTOUT_MIPPED render layer, so the texture is
 * drawn with cut-out transparency and mipmapping.
 */
package com.zalrovia.glacidus.blocks.natural;

import com.zalrovia.glacidus.items.ItemsGlacidus;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings("deprecation")
public class BlockEukeiteOre extends Block implements IOre
{
	public BlockEukeiteOre()
	{
		super(Material.field_151576_e);
		this.func_149711_c(3F);
		this.func_149752_b(5F);
		this.func_149672_a(SoundType.field_185851_d);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return ItemsGlacidus.eukeite;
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
