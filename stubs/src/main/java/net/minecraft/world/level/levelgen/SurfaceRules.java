// Stand-in, not the real game.
package net.minecraft.world.level.levelgen;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules
{
	/** The first solid block under an open cell. */
	public static final ConditionSource ON_FLOOR = new StoneDepth(0, false, "floor");
	/** The solid blocks within the surface depth under an open cell. */
	public static final ConditionSource UNDER_FLOOR = new StoneDepth(0, true, "floor");

	public static RuleSource state(BlockState state) { return new StateRule(state); }
	public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) { return new IfTrue(condition, rule); }
	public static ConditionSource not(ConditionSource condition) { return new Not(condition); }
	public static ConditionSource yStartCheck(VerticalAnchor anchor, int surfaceDepthMultiplier) { return new YStartCheck(anchor, surfaceDepthMultiplier); }
	public static ConditionSource waterBlockCheck(int offset, int surfaceDepthMultiplier) { return new WaterCheck(offset, surfaceDepthMultiplier); }
	public static ConditionSource verticalGradient(String name, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove) { return new VerticalGradient(name, trueAtAndBelow, falseAtAndAbove); }
	public static RuleSource sequence(RuleSource... rules) { return new Sequence(List.of(rules)); }

	// Each rule and condition is a record of the values it is made of, so data keeps them; TYPE names its kind there.

	private record StateRule(BlockState resultState) implements RuleSource
	{
		private static final String TYPE = "minecraft:block";
		@Override public BlockState apply(Context c) { return resultState; }
	}

	private record IfTrue(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource
	{
		private static final String TYPE = "minecraft:condition";
		@Override public BlockState apply(Context c) { return ifTrue.test(c) ? thenRun.apply(c) : null; }
	}

	/** The first rule that gives a state. */
	private record Sequence(List<RuleSource> sequence) implements RuleSource
	{
		private static final String TYPE = "minecraft:sequence";

		@Override
		public BlockState apply(Context c)
		{
			for (RuleSource rule : sequence)
			{
				BlockState state = rule.apply(c);
				if (state != null)
					return state;
			}
			return null;
		}
	}

	private record Not(ConditionSource invert) implements ConditionSource
	{
		private static final String TYPE = "minecraft:not";
		@Override public boolean test(Context c) { return !invert.test(c); }
	}

	/** The block lies within the stone depth, counted from the surface (floor) down. */
	private record StoneDepth(int offset, boolean addSurfaceDepth, String surfaceType) implements ConditionSource
	{
		private static final String TYPE = "minecraft:stone_depth";
		@Override public boolean test(Context c) { return c.stoneDepthAbove() <= 1 + offset + (addSurfaceDepth ? c.surfaceDepth() : 0); }
	}

	private record YStartCheck(VerticalAnchor anchor, int surfaceDepthMultiplier) implements ConditionSource
	{
		private static final String TYPE = "minecraft:y_above";
		@Override public boolean test(Context c) { return c.y() >= anchor.resolveY(c.minY(), c.height()) + c.surfaceDepth() * surfaceDepthMultiplier; }
	}

	/** True without fluid above the surface, or when the block (plus its depth) reaches the fluid's top plus the offset. */
	private record WaterCheck(int offset, int surfaceDepthMultiplier) implements ConditionSource
	{
		private static final String TYPE = "minecraft:water";
		@Override public boolean test(Context c) { return c.waterHeight() == Integer.MIN_VALUE || c.y() + c.stoneDepthAbove() >= c.waterHeight() + offset + c.surfaceDepth() * surfaceDepthMultiplier; }
	}

	/** True at and below the first anchor, false at and above the second, and in between true with a chance falling linearly, fixed per name and position. */
	private record VerticalGradient(String randomName, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove) implements ConditionSource
	{
		private static final String TYPE = "minecraft:vertical_gradient";

		@Override
		public boolean test(Context c)
		{
			int low = trueAtAndBelow.resolveY(c.minY(), c.height()), high = falseAtAndAbove.resolveY(c.minY(), c.height());
			if (c.y() <= low || c.y() >= high)
				return c.y() <= low;
			long h = (randomName.hashCode() * 31L + c.x()) * 0x9E3779B97F4A7C15L + c.y() * 0xC2B2AE3D27D4EB4FL + c.z() * 0x165667B19E3779F9L;
			h ^= h >>> 29;
			h *= 0xBF58476D1CE4E5B9L;
			return ((h >>> 40) / (double) (1L << 24)) < (high - c.y()) / (double) (high - low);
		}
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
