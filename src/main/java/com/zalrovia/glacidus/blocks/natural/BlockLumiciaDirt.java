/*
 * Defines a block with no behaviour of its own; the constructor sets material field_151578_c,
 * passes 0.5F to func_149711_c and sets a sound type.
 */
package com.zalrovia.glacidus.blocks.natural;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockLumiciaDirt extends Block
{
	public BlockLumiciaDirt()
	{
		super(Material.field_151578_c);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185849_b);
	}
}
