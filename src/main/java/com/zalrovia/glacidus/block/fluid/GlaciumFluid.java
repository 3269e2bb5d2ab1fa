/*
 * Defines glacium as a flowing fluid with two variants: Source, always at the full amount of 8,
 * and Flowing, whose amount is its LEVEL. Both share the base class's rules, which reach the
 * source, the flowing fluid, the bucket, the fluid type and the liquid block through the
 * registries. Placing glacium as a block uses the glacium LiquidBlock, with a LEVEL taken from
 * getLegacyLevel.
 */
package com.zalrovia.glacidus.block.fluid;

import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusFluids;
import com.zalrovia.glacidus.registry.GlacidusItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Glacium: a slow, thick fluid that loses two levels per block and never forms new sources.
 */
public abstract class GlaciumFluid extends FlowingFluid
{
	/**
	 * Client side of the fluid type; the textures come from the fluid model.
	 */
	public static IClientFluidTypeExtensions CLIENT_EXTENSION = new IClientFluidTypeExtensions()
	{
	};

	@Override
	public Fluid getFlowing()
	{
		return GlacidusFluids.FLOWING_GLACIUM.get();
	}

	@Override
	public Fluid getSource()
	{
		return GlacidusFluids.GLACIUM.get();
	}

	@Override
	public Item getBucket()
	{
		return GlacidusItems.glacium_bucket;
	}

	@Override
	public FluidType getFluidType()
	{
		return GlacidusFluids.Types.GLACIUM_TYPE.get();
	}

	@Override
	public boolean isSame(Fluid fluid)
	{
		// Matching both variants lets source and flowing glacium count as one fluid when they
		// meet.
		return fluid == getSource() || fluid == getFlowing();
	}

	@Override
	protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction)
	{
		// Another fluid may replace glacium only when flowing into it from above, and never
		// glacium itself; sideways flow of any fluid is refused.
		return direction == Direction.DOWN && !isSame(fluid);
	}

	@Override
	protected float getExplosionResistance()
	{
		return 100.0F;
	}

	@Override
	protected void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state)
	{
		// A block that the flow breaks drops its resources at its position, its block entity
		// included, before glacium takes its place.
		Block.dropResources(state, level, pos, level.getBlockEntity(pos));
	}

	@Override
	protected int getSlopeFindDistance(LevelReader level)
	{
		// Searches at most 4 blocks sideways for a way down, as water does; the flow turns toward
		// holes within that reach.
		return 4;
	}

	@Override
	protected boolean canConvertToSource(ServerLevel level)
	{
		return false;
	}

	@Override
	protected int getDropOff(LevelReader level)
	{
		// Level lost per block of sideways flow: from a source at 8, the flowing steps get 6, 4
		// and 2, and 2 minus 2 leaves nothing, so glacium spreads three blocks.
		return 2;
	}

	@Override
	public int getTickDelay(LevelReader level)
	{
		// Ticks between flow updates; against water's 5, glacium spreads six times slower.
		return 30;
	}

	@Override
	protected BlockState createLegacyBlock(FluidState state)
	{
		return GlacidusBlocks.glacium.defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
	}

	public static class Source extends GlaciumFluid
	{
		@Override
		public boolean isSource(FluidState state)
		{
			return true;
		}

		@Override
		public int getAmount(FluidState state)
		{
			return 8;
		}
	}

	public static class Flowing extends GlaciumFluid
	{
		public Flowing()
		{
			this.registerDefaultState(this.getStateDefinition().any().setValue(LEVEL, 7));
		}

		@Override
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder)
		{
			super.createFluidStateDefinition(builder);
			builder.add(LEVEL);
		}

		@Override
		public boolean isSource(FluidState state)
		{
			return false;
		}

		@Override
		public int getAmount(FluidState state)
		{
			return state.getValue(LEVEL);
		}
	}
}
