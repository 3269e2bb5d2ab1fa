package com.zalrovia.glacidus.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A small rock formation: it hangs from the ceiling when DOWN is true and stands on the floor
 * otherwise.
 */
public class RockFormationBlock extends Block
{
	public static final BooleanProperty DOWN = BlockStateProperties.DOWN;

	public RockFormationBlock(Properties properties)
	{
		super(properties);
		this.registerDefaultState(this.defaultBlockState().setValue(DOWN, false));
	}

	private static Direction supportSide(BlockState state)
	{
		return state.getValue(DOWN) ? Direction.UP : Direction.DOWN;
	}

	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos)
	{
		// A hanging formation needs a full block above it, a standing one a full block below.
		Direction side = supportSide(state);
		BlockPos supportPos = pos.relative(side);
		return level.getBlockState(supportPos).isFaceSturdy(level, supportPos, side.getOpposite());
	}

	@Override
	protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random)
	{
		// Losing the supporting block breaks the formation.
		return direction == supportSide(state) && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.add(DOWN);
	}
}
