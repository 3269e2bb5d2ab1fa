package com.zalrovia.glacidus.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class MathUtil
{
	/**
	 * The cells of the straight line from one position to the other, both ends included, one
	 * cell per step along the longest axis.
	 */
	public static Iterable<BlockPos> getLinePositions(BlockPos from, BlockPos to)
	{
		int dx = to.getX() - from.getX(), dy = to.getY() - from.getY(), dz = to.getZ() - from.getZ();
		int steps = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
		List<BlockPos> positions = new ArrayList<>(steps + 1);

		for (int i = 0; i <= steps; i++)
		{
			double t = steps == 0 ? 0D : (double) i / steps;
			positions.add(from.offset((int) Math.round(dx * t), (int) Math.round(dy * t), (int) Math.round(dz * t)));
		}

		return positions;
	}

	/**
	 * Straight-line distance between the two positions, rounded down, e.g. (0, 0, 0) to (3, 4, 0)
	 * gives 5.
	 */
	public static int calcDistance(BlockPos a, BlockPos b)
	{
		return (int) Math.sqrt(a.distSqr(b));
	}

	/**
	 * Uniform in [base - range, base + range).
	 */
	public static float plusOrMinus(RandomSource rand, float base, float range)
	{
		return base + (rand.nextFloat() * 2F - 1F) * range;
	}
}
