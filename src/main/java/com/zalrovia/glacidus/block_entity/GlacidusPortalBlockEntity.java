/*
 * Reuses the end portal block entity's behaviour under the GLACIDUS_PORTAL type, which must
 * already be registered when .get() runs in the constructor.
 */
package com.zalrovia.glacidus.block_entity;

import com.zalrovia.glacidus.registry.GlacidusBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.TheEndPortalBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Drawn like the end portal, with the Glacidus sky.
 */
public class GlacidusPortalBlockEntity extends TheEndPortalBlockEntity
{
	public GlacidusPortalBlockEntity(BlockPos pos, BlockState state)
	{
		super(GlacidusBlockEntityTypes.GLACIDUS_PORTAL.get(), pos, state);
	}
}
