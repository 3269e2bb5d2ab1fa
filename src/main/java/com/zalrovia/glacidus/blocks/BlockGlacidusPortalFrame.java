/*
 * Plain block on Material.field_151576_e, set up entirely in its constructor, which passes
 * 100000000.0F to func_149752_b and uses sound type field_185851_d.
 */
package com.zalrovia.glacidus.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockGlacidusPortalFrame extends Block
{
	public BlockGlacidusPortalFrame()
	{
		super(Material.field_151576_e);
		func_149722_s();
		func_149672_a(SoundType.field_185851_d);
		func_149752_b(100000000.0F);
	}
}
