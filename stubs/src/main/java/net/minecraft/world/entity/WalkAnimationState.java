// Stand-in, not the real game.
package net.minecraft.world.entity;

public class WalkAnimationState
{
	private float speedOld, speed, position;

	public void update(float targetSpeed, float factor)
	{
		speedOld = speed;
		speed += (targetSpeed - speed) * factor;
		position += speed;
	}

	public float speed(float partialTick) { return speedOld + partialTick * (speed - speedOld); }
	public float position(float partialTick) { return position - speed * (1.0F - partialTick); }
}
