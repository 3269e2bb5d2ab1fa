// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal
{
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected double posX, posY, posZ;
	protected boolean isRunning;

	public PanicGoal(PathfinderMob mob, double speedModifier)
	{
		this.mob = mob;
		this.speedModifier = speedModifier;
		setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse()
	{
		if (mob.getLastHurtByMob() == null && !mob.isOnFire() && !mob.isFullyFrozen())
			return false;
		// Raw offsets from -5 to 5, same height; the game uses DefaultRandomPos.
		posX = mob.getX() + mob.getRandom().nextInt(11) - 5;
		posY = mob.getY();
		posZ = mob.getZ() + mob.getRandom().nextInt(11) - 5;
		return true;
	}

	@Override
	public void start()
	{
		mob.getNavigation().moveTo(posX, posY, posZ, speedModifier);
		isRunning = true;
	}

	@Override public void stop() { isRunning = false; }
	@Override public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
}
