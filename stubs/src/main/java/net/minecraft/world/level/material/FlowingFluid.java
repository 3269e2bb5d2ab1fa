// Stand-in, not the real game.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class FlowingFluid extends Fluid
{
	public static final BooleanProperty FALLING = BlockStateProperties.FALLING;
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_FLOWING;

	public abstract Fluid getFlowing();
	public abstract Fluid getSource();
	protected abstract boolean canConvertToSource(ServerLevel level);
	protected abstract int getDropOff(LevelReader level);
	protected abstract int getSlopeFindDistance(LevelReader level);
	protected abstract void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state);
	public boolean canConvertToSource(FluidState state, ServerLevel level, BlockPos pos) { return canConvertToSource(level); }

	@Override protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) { builder.add(FALLING); }
	public FluidState getFlowing(int amount, boolean falling) { return getFlowing().defaultFluidState().setValue(LEVEL, amount).setValue(FALLING, falling); }
	public FluidState getSource(boolean falling) { return getSource().defaultFluidState().setValue(FALLING, falling); }

	/** The LEVEL of the block form: 0 for a source, 8 - amount when flowing, plus 8 when falling. */
	protected static int getLegacyLevel(FluidState state) { return state.isSource() ? 0 : 8 - Math.min(state.getAmount(), 8) + (state.getValue(FALLING) ? 8 : 0); }

	@Override
	protected void tick(ServerLevel level, BlockPos pos, BlockState blockState, FluidState fluidState)
	{
		if (!fluidState.isSource())
		{
			FluidState next = getNewLiquid(level, pos);
			// Unlike the game's tick, this schedules no new tick for the cell after changing it.
			if (next != fluidState)
			{
				fluidState = next;
				blockState = next.isEmpty() ? Blocks.AIR.defaultBlockState() : next.createLegacyBlock();
				level.setBlock(pos, blockState, Block.UPDATE_ALL);
			}
		}
		spread(level, pos, fluidState);
	}

	/** What a flowing cell becomes: falling under this fluid, a new source between two sources (if the fluid type allows), else the strongest side less the drop-off. */
	protected FluidState getNewLiquid(ServerLevel level, BlockPos pos)
	{
		int max = 0, sources = 0;
		for (Direction d : Direction.Plane.HORIZONTAL)
		{
			FluidState side = level.getFluidState(pos.relative(d));
			if (side.getType().isSame(this))
			{
				if (side.isSource())
					sources++;
				max = Math.max(max, side.getAmount());
			}
		}
		if (sources >= 2 && level.getFluidState(pos).canConvertToSource(level, pos))
		{
			BlockState below = level.getBlockState(pos.below());
			if (below.blocksMotion() || below.getFluidState().isSource() && below.getFluidState().getType().isSame(this))
				return getSource(false);
		}
		if (level.getFluidState(pos.above()).getType().isSame(this))
			return getFlowing(8, true);
		int amount = max - getDropOff(level);
		return amount <= 0 ? Fluids.EMPTY.defaultFluidState() : getFlowing(amount, false);
	}

	protected void spread(ServerLevel level, BlockPos pos, FluidState fluidState)
	{
		if (fluidState.isEmpty())
			return;
		BlockPos below = pos.below();
		BlockState belowState = level.getBlockState(below);
		if (canHoldFluid(belowState) && !(belowState.getFluidState().isSource() && belowState.getFluidState().getType().isSame(this)))
		{
			spreadTo(level, below, belowState, Direction.DOWN, getFlowing(8, true));
			// In the game, a cell that flows down spreads sideways only when it has three or more
			// source neighbours, even if it is a source.
			if (!fluidState.isSource())
				return;
		}
		int amount = fluidState.getValue(FALLING) ? 7 : fluidState.getAmount() - getDropOff(level);
		if (amount <= 0)
			return;
		// Fills every open side, whereas the game fills only the sides nearest a drop within
		// getSlopeFindDistance, which nothing here calls.
		for (Direction d : Direction.Plane.HORIZONTAL)
		{
			BlockPos sidePos = pos.relative(d);
			BlockState side = level.getBlockState(sidePos);
			FluidState sideFluid = side.getFluidState();
			if (canHoldFluid(side) && (sideFluid.isEmpty() || !sideFluid.isSource() && sideFluid.getAmount() < amount))
				spreadTo(level, sidePos, side, d, getFlowing(amount, false));
		}
	}

	/** Air, replaceable blocks and this fluid's own cells take the fluid; another fluid does not. */
	private boolean canHoldFluid(BlockState state)
	{
		FluidState fluid = state.getFluidState();
		return state.canBeReplaced() && (fluid.isEmpty() || fluid.getType().isSame(this));
	}

	protected void spreadTo(LevelAccessor level, BlockPos pos, BlockState state, Direction direction, FluidState fluidState)
	{
		// The game lets fluid-holding blocks take the fluid in place, but this always replaces the
		// block.
		if (!state.isAir())
			beforeDestroyingBlock(level, pos, state);
		level.setBlock(pos, fluidState.createLegacyBlock(), Block.UPDATE_ALL);
	}
}
