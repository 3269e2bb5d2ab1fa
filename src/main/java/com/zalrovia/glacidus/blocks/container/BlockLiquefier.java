/*
 * Container block on Material.field_151576_e whose tile-entity factory returns null for every
 * world and meta value.
 */
package com.zalrovia.glacidus.blocks.container;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockLiquefier extends BlockContainer
{
	public BlockLiquefier()
	{
		super(Material.field_151576_e);
	}

	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return null;
	}
}
