/*
 * Grows crysium deposit spikes from a base block that carries the can-generate-on tag, found at
 * the origin or one block above. For each direction except up, it checks that the neighbouring
 * block is open, already crysium or glass. It then draws lines from a 5x5 square around the base
 * toward a randomly offset tip and fills them through setBlock. A blocked tip on a horizontal
 * direction aborts with false, and the fourth pass returns true.
 */
package com.zalrovia.glacidus.world.biome.feature;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.util.MathUtil;
import com.mojang.serialization.Codec;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Direction.Axis;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class CrysiumCrystalFeature extends Feature<NoneFeatureConfiguration>
{
	/**
	 * Five directions in enum order: DOWN, NORTH, SOUTH, WEST, EAST.
	 */
	private static final Direction[] DIRS = Stream.of(Direction.values()).filter(d -> d != Direction.UP).toArray(Direction[]::new);

	public CrysiumCrystalFeature(Codec<NoneFeatureConfiguration> codec)
	{
		super(codec);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context)
	{
		WorldGenLevel level = context.level();
		BlockPos pos = context.origin();
		// Takes randomness from the level rather than from the context.
		RandomSource rand = level.getRandom();
		boolean valid = false;

		// Tries the origin and the block above it, and keeps the first one that matches the tag.
		for (int i = 0; i < 2; i++)
		{
			BlockPos newPos = pos.above(i);

			if (CrysiumCrystalFeature.isValid(level.getBlockState(newPos)))
			{
				pos = newPos;
				valid = true;
				break;
			}
		}

		if (!valid)
			return false;

		int places = 0;

		for (Direction dir : DIRS)
		{
			// Each direction gets one pass while fewer than four passes have run.
			if (places <= 3)
			{
				if (level.isEmptyBlock(pos.relative(dir)) || level.getBlockState(pos.relative(dir)).is(GlacidusTags.Blocks.CRYSIUM_DEPOSITS) || level.getBlockState(pos.relative(dir)).is(Blocks.GLASS))
				{
					// Only the first pass (places 0) gets a long spike of 8 to 10; later passes
					// reach 3 to 6.
					int reach = places <= 0 ? 8 + rand.nextInt(3) : 3 + rand.nextInt(4);
					// Each offset is 5 or 6 with a random sign.
					int xOffset = 5 + rand.nextInt(2);
					int zOffset = 5 + rand.nextInt(2);
					if (rand.nextBoolean())
						xOffset = -xOffset;
					if (rand.nextBoolean())
						zOffset = -zOffset;

					boolean vertical = dir.getAxis() == Axis.Y;

					BlockPos target = pos.relative(dir, reach);
					// For DOWN the tip shifts east and north. For horizontal directions xOffset
					// moves it up or down and zOffset moves it along the other horizontal axis.
					// For example, NORTH with reach 4, xOffset -5 and zOffset 6 puts the tip 4
					// north, 5 down and 6 east.
					if (vertical)
						target = target.relative(Direction.EAST, xOffset).relative(Direction.NORTH, zOffset);
					else
						target = target.relative(Direction.UP, xOffset).relative(dir.getAxis() == Axis.X ? Direction.NORTH : Direction.EAST, zOffset);

					// check the top of the column
					boolean hasConflictAtTip = !level.isEmptyBlock(target) || level.getBlockState(target).isSolidRender();

					Axis axis = dir.getAxis();

					// Returns false here even if earlier passes already placed blocks.
					if (axis != Axis.Y && hasConflictAtTip) // if there's no path upwards, stop trying
						return false;

					int baseOffset = 2;

					for (int x = -baseOffset; x <= baseOffset; x++)
					{
						boolean xOnEdge = Mth.abs(x) >= baseOffset;

						for (int z = -baseOffset; z <= baseOffset; z++)
						{
							boolean zOnEdge = Mth.abs(z) >= baseOffset;

							// Puts the square in the plane across the direction's axis: (x, 0, z)
							// for Y, (0, x, z) for X and (x, z, 0) for Z.
							BlockPos base = pos.offset(axis != Axis.X ? x : 0, axis != Axis.Y ? axis != Axis.X ? z : x : 0, (axis != Axis.Z ? z : 0));

							int cornerCutDistance = 2;
							for (BlockPos p : MathUtil.getLinePositions(base, target))
							{
								int dist = MathUtil.calcDistance(p, target);
								// The four corner lines of the square are kept only where
								// MathUtil.calcDistance to the tip is below 2, which gives the
								// spike a rounded base.
								boolean cutCorner = dist >= cornerCutDistance && xOnEdge && zOnEdge;
								if (!cutCorner)
									this.setBlock(level, p, false);
							}
						}
					}

					// Returns true after the fourth pass (places 3) draws its spike.
					if (places >= 3)
						return true;

				}

				// Counts every pass the gate lets through, whether or not its neighbour check drew
				// a spike.
				places++;
			}
		}

		return places > 0;
	}

	private final static boolean isValid(BlockState state)
	{
		return state.is(GlacidusTags.Blocks.CRYSIUM_CAN_GENERATE_ON);
	}

	/**
	 * Replaces only empty or non-solid-render blocks, so solid terrain cuts the lines. The debug
	 * flag swaps in glass.
	 */
	private void setBlock(LevelAccessor level, BlockPos pos, boolean debug)
	{
		if (level.isEmptyBlock(pos) || !level.getBlockState(pos).isSolidRender())
		{
			level.setBlock(pos, debug ? Blocks.GLASS.defaultBlockState() : GlacidusBlocks.crysium_deposit.defaultBlockState(), Block.UPDATE_CLIENTS);
		}
	}
}
