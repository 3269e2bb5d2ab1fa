/*
 * Container block that creates a fresh TileEntitySolidifier for every placement and draws itself
 * with its block model.
 */
package com.zalrovia.glacidus.blocks.container;

import com.zalrovia.glacidus.tiles.TileEntitySolidifier;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.world.World;

public class BlockSolidifier extends BlockContainer
{
	public BlockSolidifier()
	{
		super(Material.field_151576_e);
	}

	/**
	 * BlockContainer makes its blocks invisible by default, so MODEL is returned to render the
	 * block's model.
	 */
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	/**
	 * A new instance is made on each call; the meta value is ignored.
	 */
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntitySolidifier();
	}
}
