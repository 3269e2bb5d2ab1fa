/*
 * Door based on BlockDoor with material field_151575_d, func_149711_c(3.0F) and sound type
 * field_185848_a, inheriting all behaviour.
 */
package com.zalrovia.glacidus.blocks;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockUndergroundDoor extends BlockDoor
{
	public BlockUndergroundDoor()
	{
		super(Material.field_151575_d);
		func_149711_c(3.0F);
		func_149672_a(SoundType.field_185848_a);
	}
}
