/*
 * Adds a MATURE flag to the vine's block states, false by default, next to the vine's own face
 * properties.
 */
package com.zalrovia.glacidus.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A vine that can carry grapes: MATURE vines show and drop them.
 */
public class GrapeVineBlock extends VineBlock
{
	public static final BooleanProperty MATURE = BooleanProperty.create("mature");

	public GrapeVineBlock(Properties properties)
	{
		super(properties);
		// Starts from the default state the parent already registered, so the vine's face values
		// are kept and only MATURE is set.
		this.registerDefaultState(this.defaultBlockState().setValue(MATURE, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		super.createBlockStateDefinition(builder);
		builder.add(MATURE);
	}
}
