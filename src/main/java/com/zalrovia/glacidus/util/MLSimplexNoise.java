/*
 * Wraps SimplexNoise with a remembered seed, a 0-to-1 remapping and fractal sums over several
 * octaves, plus the bounds matching those sums.
 */
package com.zalrovia.glacidus.util;

import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

/**
 * {@link SimplexNoise} with a stored seed and several simple scaling operations
 */
public class MLSimplexNoise extends SimplexNoise
{
	private final long seed;

	public MLSimplexNoise(long seed)
	{
		this(seed, WorldgenRandom.Algorithm.XOROSHIRO);
	}

	public MLSimplexNoise(long seed, WorldgenRandom.Algorithm algorithm)
	{
		super(algorithm.newInstance(seed));
		this.seed = seed;
	}

	public long getSeed()
	{
		return this.seed;
	}

	/**
	 * Shifts by 1 and halves, mapping -1 to 0 and 1 to 1.
	 */
	public double getPositiveValue(double x, double y)
	{
		return (this.getValue(x, y) + 1.0D) / 2.0D;
	}

	public double getPositiveValue(double x, double y, double z)
	{
		return (this.getValue(x, y, z) + 1.0D) / 2.0D;
	}

	/**
	 * Sum of the octave weights 1/(i + 1) that getValue uses for the same count; 3 octaves give 1
	 * + 0.5 + 0.333 = 1.833. A count of zero or below returns 0, since the loop never runs.
	 */
	public double getMaxValue(int octaves)
	{
		switch (octaves)
		{
		case 1:
			return 1.0D;
		case 2:
			return 1.5D;
		default:
			double val = 0D;
			for (int i = 0; i < octaves; i++)
			{
				// fractal component
				val += 1.0D / (double) (i + 1);
			}
			return val;
		}
	}

	public double getMinValue(int octaves)
	{
		return -this.getMaxValue(octaves);
	}

	/**
	 * Octave i samples at 2 to the i times the coordinates with weight 1/(i + 1), so octave 2
	 * reads at 4x and counts a third. Cases 1 and 2 are the loop's first terms written out.
	 */
	public double getValue(double x, double y, int octaves)
	{
		switch (octaves)
		{
		case 1:
			return this.getValue(x, y);
		case 2:
			return this.getValue(x, y) + this.getValue(x * 2D, y * 2D) * 0.5D;
		default:
			double val = 0D;
			for (int i = 0; i < octaves; i++)
			{
				double octaveScale = 1D;
				for (int e = 0; e < i; e++)
				{
					// x2 scaling for each octave
					octaveScale *= 2.0D;
				}
				// fractal component
				val += this.getValue(x * octaveScale, y * octaveScale) * (1D / (i + 1));
			}
			return val;
		}
	}

	public double getValue(double x, double y, double z, int octaves)
	{
		switch (octaves)
		{
		case 1:
			return this.getValue(x, y, z);
		case 2:
			return this.getValue(x, y, z) + this.getValue(x * 2D, y * 2D, z * 2D) * 0.5D;
		default:
			double val = 0D;
			for (int i = 0; i < octaves; i++)
			{
				double octaveScale = 1D;
				for (int e = 0; e < i; e++)
				{
					// x2 scaling for each octave
					octaveScale *= 2.0D;
				}
				// fractal component
				val += this.getValue(x * octaveScale, y * octaveScale, z * octaveScale) * (1D / (i + 1));
			}
			return val;
		}
	}
}
