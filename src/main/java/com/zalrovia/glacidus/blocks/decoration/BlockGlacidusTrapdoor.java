/*
 * Defines a trapdoor block whose material is chosen by the caller; the constructor only adds a
 * sound type.
 */
package com.zalrovia.glacidus.blocks.decoration;

import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockGlacidusTrapdoor extends BlockTrapDoor
{
	public BlockGlacidusTrapdoor(Material materialIn)
	{
		super(materialIn);
		this.func_149672_a(SoundType.field_185848_a);
	}
}
