/*
 * Defines a ladder block whose constructor only sets a sound type, passes 0.4F to func_149711_c
 * and calls func_149649_H.
 */
package com.zalrovia.glacidus.blocks.decoration;

import net.minecraft.block.BlockLadder;
import net.minecraft.block.SoundType;

public class BlockGlacidusLadder extends BlockLadder
{
	public BlockGlacidusLadder()
	{
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149711_c(0.4F);
		this.func_149649_H();
	}
}
