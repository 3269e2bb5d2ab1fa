// Stand-in, not the real game.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int from, int offset)
{
	public static VerticalAnchor absolute(int y) { return new VerticalAnchor(0, y); }
	public static VerticalAnchor bottom() { return aboveBottom(0); }
	public static VerticalAnchor top() { return belowTop(0); }
	public static VerticalAnchor aboveBottom(int n) { return new VerticalAnchor(-1, n); }
	public static VerticalAnchor belowTop(int n) { return new VerticalAnchor(1, -n); }

	public int resolveY(int minY, int height) { return offset + (from < 0 ? minY : from > 0 ? minY + height - 1 : 0); }
}
