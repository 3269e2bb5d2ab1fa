// Stand-in, not the real game.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;

public class LookControl
{
	protected final Mob mob;
	protected double wantedX, wantedY, wantedZ;
	protected int lookAtCooldown;

	public LookControl(Mob mob) { this.mob = mob; }

	public void setLookAt(Entity entity) { setLookAt(entity.getX(), entity.getEyeY(), entity.getZ()); }
	/**
	 * Ignores yMax and xMax; the game limits each tick's turn by them.
	 */
	public void setLookAt(Entity entity, float yMax, float xMax) { setLookAt(entity); }
	public void setLookAt(double x, double y, double z) { wantedX = x; wantedY = y; wantedZ = z; lookAtCooldown = 2; }

	public void tick()
	{
		if (lookAtCooldown > 0)
		{
			lookAtCooldown--;
			mob.setYHeadRot((float) (Math.atan2(wantedZ - mob.getZ(), wantedX - mob.getX()) * Mth.RAD_TO_DEG) - 90F);
		}
	}
}
