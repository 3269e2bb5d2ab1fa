// Stand-in, not the real game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.fluids.FluidInteractionRegistry;

public class LiquidBlock extends Block
{
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
	protected final FlowingFluid fluid;

	public LiquidBlock(FlowingFluid fluid, Properties properties) { super(properties); this.fluid = fluid; registerDefaultState(defaultBlockState().setValue(LEVEL, 0)); }

	@Override
	protected FluidState getFluidState(BlockState state)
	{
		int level = state.getValue(LEVEL);
		return level == 0 ? fluid.getSource(false) : fluid.getFlowing(level >= 8 ? 8 : 8 - level, level >= 8);
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState)
	{
		if (!FluidInteractionRegistry.canInteract(level, pos))
			level.scheduleTick(pos, state.getFluidState().getType(), fluid.getTickDelay(level));
	}

	@Override
	protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random)
	{
		// Schedules a tick when this block is not a source or the neighbour holds another fluid;
		// the game schedules one when this block or its neighbour is a source.
		if (!state.getFluidState().isSource() || neighborState.getFluidState().getType() != state.getFluidState().getType())
			scheduledTickAccess.scheduleTick(pos, state.getFluidState().getType(), fluid.getTickDelay(level));
		return state;
	}

	@Override
	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos)
	{
		if (!FluidInteractionRegistry.canInteract(level, pos))
			level.scheduleTick(pos, state.getFluidState().getType(), fluid.getTickDelay(level));
	}

	@Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LEVEL); }
}
