/*
 * Defines a stairs block modelled on the state passed in, with func_149713_g set to 0.
 */
package com.zalrovia.glacidus.blocks.decoration;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;

public class BlockGlacidusStairs extends BlockStairs
{
	public BlockGlacidusStairs(IBlockState modelState)
	{
		super(modelState);
		this.func_149713_g(0);
	}
}
