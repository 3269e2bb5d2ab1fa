// Stand-in, not the real game.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface Axis
{
	Axis XN = of(-1, 0, 0), XP = of(1, 0, 0), YN = of(0, -1, 0), YP = of(0, 1, 0), ZN = of(0, 0, -1), ZP = of(0, 0, 1);

	Quaternionf rotation(float radians);

	default Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }

	private static Axis of(float x, float y, float z) { return r -> new Quaternionf().rotationAxis(r, new Vector3f(x, y, z)); }
}
