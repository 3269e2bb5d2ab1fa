// Stand-in, not the real game.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl
{
	protected final Mob mob;
	protected double wantedX, wantedY, wantedZ, speedModifier;
	protected boolean moving;

	public MoveControl(Mob mob) { this.mob = mob; }


	public void setWantedPosition(double x, double y, double z, double speed)
	{
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		speedModifier = speed;
		moving = true;
	}

	public void tick()
	{
		if (!moving)
		{
			mob.setZza(0F);
			return;
		}
		moving = false;
		double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
		if (dx * dx + dy * dy + dz * dz < 2.5E-7)
		{
			mob.setZza(0F);
			return;
		}
		float yaw = (float) (Math.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90F;
		float turn = Mth.clamp(Mth.wrapDegrees(yaw - mob.getYRot()), -90F, 90F);
		mob.setYRot(mob.getYRot() + turn);
		mob.yBodyRot = mob.getYRot();
		mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
		// The game also jumps when the mob's block, unless a door or fence, has collision above
		// its feet.
		if (dy > mob.maxUpStep() && dx * dx + dz * dz < Math.max(1.0F, mob.getBbWidth()))
			mob.getJumpControl().jump();
	}
}
