/*
 * A vanilla chest block that uses the GLACIDUS_CHEST block entity type and the vanilla chest open
 * and close sounds; newBlockEntity makes a GlacidusChestBlockEntity at each position it is asked
 * for.
 */
package com.zalrovia.glacidus.block;

import com.zalrovia.glacidus.block_entity.GlacidusChestBlockEntity;
import com.zalrovia.glacidus.registry.GlacidusBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GlacidusChestBlock extends ChestBlock
{
	public GlacidusChestBlock(Properties properties)
	{
		super(GlacidusBlockEntityTypes.GLACIDUS_CHEST, SoundEvents.CHEST_OPEN, SoundEvents.CHEST_CLOSE, properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
	{
		return new GlacidusChestBlockEntity(pos, state);
	}
}
