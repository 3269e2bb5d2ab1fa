/*
 * Defines a liquid material with map colour MapColor.field_151657_g; the constructor also calls
 * func_76219_n on the new material.
 */
package com.zalrovia.glacidus.blocks.material;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.MaterialLiquid;

public class MaterialGlacidusLiquid extends MaterialLiquid
{
	public MaterialGlacidusLiquid()
	{
		super(MapColor.field_151657_g);
		this.func_76219_n();
	}
}
