// Stand-in, not the real game.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class PoseStack
{
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() { poses.push(new Pose(new Matrix4f(), new Matrix3f())); }

	public void pushPose() { poses.push(new Pose(new Matrix4f(last().pose), new Matrix3f(last().normal))); }
	public void popPose() { poses.pop(); }
	public Pose last() { return poses.peek(); }
	public void translate(double x, double y, double z) { last().pose.translate((float) x, (float) y, (float) z); }
	/**
	 * Unlike the game, scaling leaves the normal matrix unchanged.
	 */
	public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
	public void mulPose(Quaternionf q) { last().pose.rotate(q); last().normal.rotate(q); }

	public record Pose(Matrix4f pose, Matrix3f normal)
	{
	}
}
