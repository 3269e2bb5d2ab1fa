/*
 * Holds the single shared GLACIUM material, created once when the class is initialised.
 */
package com.zalrovia.glacidus.blocks.material;

import net.minecraft.block.material.Material;

public class GlacidusMaterial
{
	public static final Material GLACIUM = new MaterialGlacidusLiquid();
}
