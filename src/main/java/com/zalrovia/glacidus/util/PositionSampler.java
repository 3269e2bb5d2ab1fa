/*
 * Smooths a vector field by blending a cube of integer-cell samples around a position. Each sample
 * is weighted by the product of per-axis kernel weights, and the sum is divided by the total
 * weight.
 */
package com.zalrovia.glacidus.util;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class PositionSampler
{
	/**
	 * Binomial 1-4-6-4-1 weights padded with zeros; sample reads KERNEL[i + 1], so range may not
	 * exceed 6.
	 */
	private static final double[] KERNEL = { 0.0D, 1.0D, 4.0D, 6.0D, 4.0D, 1.0D, 0.0D };

	public static Vec3 sample2x2(Vec3 pos, Vec3Fetcher fetcher)
	{
		return sample(pos, 2, fetcher);
	}

	public static Vec3 sample4x4(Vec3 pos, Vec3Fetcher fetcher)
	{
		return sample(pos, 4, fetcher);
	}

	public static Vec3 sample6x6(Vec3 pos, Vec3Fetcher fetcher)
	{
		return sample(pos, 6, fetcher);
	}

	public static Vec3 sample(Vec3 pos, int range, Vec3Fetcher fetcher)
	{
		int floorX = Mth.floor(pos.x());
		int floorY = Mth.floor(pos.y());
		int floorZ = Mth.floor(pos.z());
		double dx = pos.x() - (double) floorX;
		double dy = pos.y() - (double) floorY;
		double dz = pos.z() - (double) floorZ;
		double totalWeight = 0.0D;
		Vec3 accumulated = Vec3.ZERO;

		// Centres the cube: range 4 gives offset 1, so cells floor - 1 through floor + 2 are read.
		int offset = range / 2 - 1;

		for (int x = 0; x < range; x += 1)
		{
			// Each axis weight slides from KERNEL[i + 1] toward KERNEL[i] as the fraction goes
			// from 0 to 1.
			double weightX = Mth.lerp(dx, KERNEL[x + 1], KERNEL[x]);
			for (int y = 0; y < range; y += 1)
			{
				double weightY = Mth.lerp(dy, KERNEL[y + 1], KERNEL[y]);
				for (int z = 0; z < range; z += 1)
				{
					double weightZ = Mth.lerp(dz, KERNEL[z + 1], KERNEL[z]);
					double combinedWeight = weightX * weightY * weightZ;
					totalWeight += combinedWeight;
					Vec3 sample = fetcher.fetch(floorX + x - offset, floorY + y - offset, floorZ + z - offset);
					accumulated = accumulated.add(sample.scale(combinedWeight));
				}
			}
		}

		return accumulated.scale(1 / totalWeight);
	}

	@FunctionalInterface
	public interface Vec3Fetcher
	{
		Vec3 fetch(int x, int y, int z);
	}
}
