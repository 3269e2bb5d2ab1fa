/*
 * Defines a block with no behaviour beyond what Block gives it. The constructor only fixes its
 * material, two numeric settings (1.5F and 10F) and its sound type.
 */
package com.zalrovia.glacidus.blocks.decoration;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockAntinatricBrick extends Block
{
	public BlockAntinatricBrick()
	{
		super(Material.field_151576_e);
		this.func_149711_c(1.5F);
		this.func_149752_b(10F);
		this.func_149672_a(SoundType.field_185851_d);
	}
}
