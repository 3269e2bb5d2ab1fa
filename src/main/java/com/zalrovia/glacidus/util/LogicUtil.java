/*
 * Numeric helpers for random jitter around a value, linear range remapping and angle
 * interpolation.
 */
package com.zalrovia.glacidus.util;

import net.minecraft.util.RandomSource;

public class LogicUtil
{
	/**
	 * Uniform in [original - range, original + range): original 10, range 3 and a draw of 0.5 give
	 * 6 * 0.5 - 3 + 10 = 10.
	 */
	public static double withinRange(double original, double range, RandomSource rand)
	{
		return range * 2D * rand.nextDouble() - range + original;
	}

	public static double withinRange(double range, RandomSource rand)
	{
		return withinRange(0D, range, rand);
	}

	public static float withinRange(float original, float range, RandomSource rand)
	{
		return range * 2F * rand.nextFloat() - range + original;
	}

	public static float withinRange(float range, RandomSource rand)
	{
		return withinRange(0F, range, rand);
	}

	/**
	 * nextInt(2 * range + 1) yields 0 to 2 * range, so both ends count: range 2 gives original - 2
	 * through original + 2.
	 */
	public static int withinRange(int original, int range, RandomSource rand)
	{
		return rand.nextInt(range * 2 + 1) - range + original;
	}

	public static int withinRange(int range, RandomSource rand)
	{
		return withinRange(0, range, rand);
	}

	public static double convertToNewRange(double oldValue, double oldMin, double oldMax, double newMin, double newMax)
	{
		return (oldValue - oldMin) / (oldMax - oldMin) * (newMax - newMin) + newMin;
	}

	/**
	 * Past 180 degrees apart, 360 is added to the smaller angle to go the short way. Start 10, end
	 * 350 and amount 0.25 become 370 to 350, giving 365, and the modulo makes that 5.
	 */
	public static float rotLerp(float start, float end, float amount)
	{
		float difference = Math.abs(end - start);

		if (difference > 180F)
		{
			if (end > start)
			{
				start += 360F;
			}
			else
			{
				end += 360F;
			}
		}

		float value = start + (end - start) * amount;

		if (value >= 0 && value <= 360.0F)
		{
			return value;
		}

		return value % 360.0F;
	}
}
