/*
 * Chest block entity that keeps vanilla chest behaviour but takes its default name from its block.
 */
package com.zalrovia.glacidus.block_entity;

import com.zalrovia.glacidus.registry.GlacidusBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GlacidusChestBlockEntity extends ChestBlockEntity
{
	/**
	 * Lets subclasses supply another block entity type; the public constructor uses
	 * GLACIDUS_CHEST.
	 */
	protected GlacidusChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState)
	{
		super(type, pos, blockState);
	}

	public GlacidusChestBlockEntity(BlockPos pos, BlockState state)
	{
		this(GlacidusBlockEntityTypes.GLACIDUS_CHEST.get(), pos, state);
	}

	/**
	 * Used when the chest has no custom name.
	 */
	@Override
	protected Component getDefaultName() {
		return this.getBlockState().getBlock().getName();
	}
}
