/*
 * Defines a fence block made of Material.field_151575_d with map colour MapColor.field_151663_o.
 * The constructor sets two numeric properties (2F and 5F), a sound type and the mod's BLOCKS
 * creative tab.
 */
package com.zalrovia.glacidus.blocks.decoration;

import com.zalrovia.glacidus.creativetab.GlacidusCreativeTabs;

import net.minecraft.block.BlockFence;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockGlacidusFence extends BlockFence
{
	public BlockGlacidusFence()
	{
		super(Material.field_151575_d, MapColor.field_151663_o);
		this.func_149711_c(2F);
		this.func_149752_b(5F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149647_a(GlacidusCreativeTabs.BLOCKS);
	}
}
