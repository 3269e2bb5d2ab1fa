// Stand-in, not the real game.
package net.minecraft.world.level.levelgen;

import javax.annotation.Nullable;
import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules
{
	/** The first solid block under an open cell. */
	public static final ConditionSource ON_FLOOR = c -> c.stoneDepthAbove() <= 1;
	/** The solid blocks within the surface depth under an open cell. */
	public static final ConditionSource UNDER_FLOOR = c -> c.stoneDepthAbove() <= 1 + c.surfaceDepth();

	public static RuleSource state(BlockState state) { return c -> state; }
	public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) { return c -> condition.test(c) ? rule.apply(c) : null; }
	public static ConditionSource not(ConditionSource condition) { return c -> !condition.test(c); }
	public static ConditionSource yStartCheck(VerticalAnchor anchor, int surfaceDepthMultiplier) { return c -> c.y() >= anchor.resolveY(c.minY(), c.height()) + c.surfaceDepth() * surfaceDepthMultiplier; }

	/** True without fluid above the surface, or when the block (plus its depth) reaches the fluid's top plus the offset. */
	public static ConditionSource waterBlockCheck(int offset, int surfaceDepthMultiplier) { return c -> c.waterHeight() == Integer.MIN_VALUE || c.y() + c.stoneDepthAbove() >= c.waterHeight() + offset + c.surfaceDepth() * surfaceDepthMultiplier; }

	/** True at and below the first anchor, false at and above the second, and in between true with a chance falling linearly, fixed per name and position. */
	public static ConditionSource verticalGradient(String name, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove)
	{
		return c ->
		{
			int low = trueAtAndBelow.resolveY(c.minY(), c.height()), high = falseAtAndAbove.resolveY(c.minY(), c.height());
			if (c.y() <= low || c.y() >= high)
				return c.y() <= low;
			long h = (name.hashCode() * 31L + c.x()) * 0x9E3779B97F4A7C15L + c.y() * 0xC2B2AE3D27D4EB4FL + c.z() * 0x165667B19E3779F9L;
			h ^= h >>> 29;
			h *= 0xBF58476D1CE4E5B9L;
			return ((h >>> 40) / (double) (1L << 24)) < (high - c.y()) / (double) (high - low);
		};
	}

	public static RuleSource sequence(RuleSource... rules)
	{
		return c ->
		{
			for (RuleSource rule : rules)
			{
				BlockState state = rule.apply(c);
				if (state != null)
					return state;
			}
			return null;
		};
	}

	public interface ConditionSource
	{
		boolean test(Context context);
	}

	public interface RuleSource
	{
		@Nullable
		BlockState apply(Context context);
	}

	/** stoneDepthAbove counts the block itself (1 right under an open cell); waterHeight is the y above the fluid over the surface, or MIN_VALUE. */
	public record Context(int x, int y, int z, int minY, int height, int stoneDepthAbove, int waterHeight, int surfaceDepth) {}
}
