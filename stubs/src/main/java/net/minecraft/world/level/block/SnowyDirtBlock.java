// Stand-in, not the real game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SnowyDirtBlock extends Block
{
	public static final BooleanProperty SNOWY = BlockStateProperties.SNOWY;

	public SnowyDirtBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(SNOWY, false)); }

	@Override
	protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random)
	{
		// Only snow and snow blocks count here; the game checks the snow tag, which also holds
		// powder snow.
		return direction == Direction.UP ? state.setValue(SNOWY, neighborState.is(Blocks.SNOW_BLOCK) || neighborState.is(Blocks.SNOW)) : state;
	}

	@Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(SNOWY); }
}
