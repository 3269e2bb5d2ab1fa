// Stand-in, not the real game.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class Camera
{
	private Vec3 position = Vec3.ZERO;
	private float yRot;
	private final Quaternionf rotation = new Quaternionf();

	public void setup(Vec3 position, float yRot, float xRot)
	{
		this.position = position;
		this.yRot = yRot;
		// The game uses pi minus the yaw and the negated pitch here.
		rotation.rotationYXZ((float) Math.toRadians(-yRot), (float) Math.toRadians(xRot), 0.0F);
	}

	public Vec3 position() { return position; }
	public float yRot() { return yRot; }
	public Quaternionf rotation() { return rotation; }
}
