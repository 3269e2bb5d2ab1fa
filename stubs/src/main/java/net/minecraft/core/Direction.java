// Stand-in, not the real game.
package net.minecraft.core;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.util.*;

public enum Direction implements StringRepresentable
{
	DOWN(1, -1, "down", Axis.Y, 0, -1, 0),
	UP(0, -1, "up", Axis.Y, 0, 1, 0),
	NORTH(3, 2, "north", Axis.Z, 0, 0, -1),
	SOUTH(2, 0, "south", Axis.Z, 0, 0, 1),
	WEST(5, 1, "west", Axis.X, -1, 0, 0),
	EAST(4, 3, "east", Axis.X, 1, 0, 0);

	private final int opposite, data2d, stepX, stepY, stepZ;
	private final String name;
	private final Axis axis;

	Direction(int opposite, int data2d, String name, Axis axis, int stepX, int stepY, int stepZ)
	{
		this.opposite = opposite; this.data2d = data2d; this.name = name; this.axis = axis;
		this.stepX = stepX; this.stepY = stepY; this.stepZ = stepZ;
	}

	public int getStepX() { return stepX; }
	public int getStepY() { return stepY; }
	public int getStepZ() { return stepZ; }
	public Axis getAxis() { return axis; }
	public Direction getOpposite() { return values()[opposite]; }
	public float toYRot() { return (data2d & 3) * 90; }
	@Override public String getSerializedName() { return name; }
	@Override public String toString() { return name; }

	public enum Axis implements StringRepresentable, Predicate<Direction>
	{
		X("x"), Y("y"), Z("z");

		private final String name;
		Axis(String name) { this.name = name; }
		@Override public String getSerializedName() { return name; }
		@Override public boolean test(Direction d) { return d != null && d.getAxis() == this; }
	}

	public enum Plane implements Iterable<Direction>, Predicate<Direction>
	{
		HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

		private final Direction[] faces;
		Plane(Direction... faces) { this.faces = faces; }
		public Stream<Direction> stream() { return Arrays.stream(faces); }
		@Override public Iterator<Direction> iterator() { return Arrays.asList(faces).iterator(); }
		@Override public boolean test(Direction d) { return d != null && Arrays.asList(faces).contains(d); }
	}
}
