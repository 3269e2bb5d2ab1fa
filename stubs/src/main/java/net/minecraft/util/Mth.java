// Stand-in, not the real game.
package net.minecraft.util;

public final class Mth
{
	public static final float PI = (float) Math.PI;
	public static final float HALF_PI = PI / 2F;
	public static final float TWO_PI = PI * 2F;
	public static final float DEG_TO_RAD = PI / 180F;
	public static final float RAD_TO_DEG = 180F / PI;

	/**
	 * Exact Math.sin and Math.cos here, where the game reads sine from a lookup table, so its
	 * results are slightly coarser.
	 */
	public static float sin(double a) { return (float) Math.sin(a); }
	public static float cos(double a) { return (float) Math.cos(a); }
	public static float sqrt(float f) { return (float) Math.sqrt(f); }
	public static int floor(double d) { return (int) Math.floor(d); }
	public static int floor(float f) { return (int) Math.floor(f); }
	public static int ceil(double d) { return (int) Math.ceil(d); }
	public static int abs(int i) { return Math.abs(i); }
	public static float clamp(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static double clamp(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
	public static float lerp(float t, float a, float b) { return a + t * (b - a); }
	public static double lerp(double t, double a, double b) { return a + t * (b - a); }
	public static float wrapDegrees(float deg) { float f = deg % 360F; if (f >= 180F) f -= 360F; if (f < -180F) f += 360F; return f; }
}
