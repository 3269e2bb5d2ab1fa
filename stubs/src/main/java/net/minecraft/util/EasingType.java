// Stand-in, not the real game.
package net.minecraft.util;

public record EasingType(float x1, float y1, float x2, float y2)
{
	/** A bezier whose second control point mirrors the first through the middle. */
	public static EasingType symmetricCubicBezier(float x1, float y1) { return new EasingType(x1, y1, 1F - x1, 1F - y1); }
}
