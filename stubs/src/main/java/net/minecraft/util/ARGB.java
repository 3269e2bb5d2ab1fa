// Stand-in, not the real game.
package net.minecraft.util;

public final class ARGB
{
	public static int color(int a, int r, int g, int b) { return (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | b & 255; }
	/**
	 * Rounds each channel, where the game floors.
	 */
	public static int colorFromFloat(float a, float r, float g, float b) { return color(Math.round(a * 255F), Math.round(r * 255F), Math.round(g * 255F), Math.round(b * 255F)); }
}
