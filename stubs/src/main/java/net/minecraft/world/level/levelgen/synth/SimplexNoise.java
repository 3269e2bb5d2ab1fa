// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.synth;

import net.minecraft.util.*;

public class SimplexNoise
{
	private static final int[][] GRAD = { { 1, 1, 0 }, { -1, 1, 0 }, { 1, -1, 0 }, { -1, -1, 0 }, { 1, 0, 1 }, { -1, 0, 1 }, { 1, 0, -1 }, { -1, 0, -1 }, { 0, 1, 1 }, { 0, -1, 1 }, { 0, 1, -1 }, { 0, -1, -1 } };
	private static final double F2 = 0.5 * (Math.sqrt(3) - 1), G2 = (3 - Math.sqrt(3)) / 6, F3 = 1D / 3D, G3 = 1D / 6D;
	private final int[] p = new int[512];

	public SimplexNoise(RandomSource random)
	{
		// The game's constructor first draws three doubles for its xo, yo and zo offsets and then
		// shuffles. This stub draws none and has no offsets, so the same seed gives a different
		// permutation than in the game.
		for (int i = 0; i < 256; i++)
			p[i] = i;
		for (int i = 0; i < 256; i++)
		{
			int j = i + random.nextInt(256 - i), t = p[i];
			p[i] = p[j];
			p[j] = t;
		}
		System.arraycopy(p, 0, p, 256, 256);
	}

	private int hash(int i) { return p[i & 255]; }

	private static double corner(int g, double x, double y, double z, double r)
	{
		double t = r - x * x - y * y - z * z;
		int[] d = GRAD[g % 12];
		return t < 0 ? 0 : t * t * t * t * (d[0] * x + d[1] * y + d[2] * z);
	}

	public double getValue(double x, double y)
	{
		double s = (x + y) * F2;
		int i = Mth.floor(x + s), j = Mth.floor(y + s);
		double t = (i + j) * G2, x0 = x - (i - t), y0 = y - (j - t);
		int i1 = x0 > y0 ? 1 : 0, j1 = 1 - i1;
		double n = corner(hash(i + hash(j)), x0, y0, 0, 0.5) + corner(hash(i + i1 + hash(j + j1)), x0 - i1 + G2, y0 - j1 + G2, 0, 0.5) + corner(hash(i + 1 + hash(j + 1)), x0 - 1 + 2 * G2, y0 - 1 + 2 * G2, 0, 0.5);
		return 70 * n;
	}

	public double getValue(double x, double y, double z)
	{
		double s = (x + y + z) * F3;
		int i = Mth.floor(x + s), j = Mth.floor(y + s), k = Mth.floor(z + s);
		double t = (i + j + k) * G3, x0 = x - (i - t), y0 = y - (j - t), z0 = z - (k - t);
		int i1, j1, k1, i2, j2, k2;
		if (x0 >= y0)
		{
			if (y0 >= z0) { i1 = 1; j1 = 0; k1 = 0; i2 = 1; j2 = 1; k2 = 0; }
			else if (x0 >= z0) { i1 = 1; j1 = 0; k1 = 0; i2 = 1; j2 = 0; k2 = 1; }
			else { i1 = 0; j1 = 0; k1 = 1; i2 = 1; j2 = 0; k2 = 1; }
		}
		else if (y0 < z0) { i1 = 0; j1 = 0; k1 = 1; i2 = 0; j2 = 1; k2 = 1; }
		else if (x0 < z0) { i1 = 0; j1 = 1; k1 = 0; i2 = 0; j2 = 1; k2 = 1; }
		else { i1 = 0; j1 = 1; k1 = 0; i2 = 1; j2 = 1; k2 = 0; }
		double n = corner(hash(i + hash(j + hash(k))), x0, y0, z0, 0.6)
				+ corner(hash(i + i1 + hash(j + j1 + hash(k + k1))), x0 - i1 + G3, y0 - j1 + G3, z0 - k1 + G3, 0.6)
				+ corner(hash(i + i2 + hash(j + j2 + hash(k + k2))), x0 - i2 + 2 * G3, y0 - j2 + 2 * G3, z0 - k2 + 2 * G3, 0.6)
				+ corner(hash(i + 1 + hash(j + 1 + hash(k + 1))), x0 - 1 + 3 * G3, y0 - 1 + 3 * G3, z0 - 1 + 3 * G3, 0.6);
		return 32 * n;
	}
}
