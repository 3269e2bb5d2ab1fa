// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;
import org.jspecify.annotations.Nullable;

public class RandomStrollGoal extends Goal
{
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected final int interval;
	protected double wantedX, wantedY, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this(mob, speedModifier, 120); }

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval)
	{
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse()
	{
		if (mob.isVehicle() || mob.getRandom().nextInt(reducedTickDelay(interval)) != 0)
			return false;
		Vec3 pos = getPosition();
		if (pos == null)
			return false;
		wantedX = pos.x;
		wantedY = pos.y;
		wantedZ = pos.z;
		return true;
	}

	/**
	 * Tries ten spots up to 10 blocks off at the mob's own height; the game calls
	 * DefaultRandomPos.getPos with vertical range 7.
	 */
	protected @Nullable Vec3 getPosition()
	{
		BlockPos best = null;
		float bestValue = Float.NEGATIVE_INFINITY;
		for (int i = 0; i < 10; i++)
		{
			BlockPos pos = mob.blockPosition().offset(mob.getRandom().nextInt(21) - 10, 0, mob.getRandom().nextInt(21) - 10);
			float value = mob.getWalkTargetValue(pos);
			if (value > bestValue)
			{
				bestValue = value;
				best = pos;
			}
		}
		return best == null ? null : Vec3.atBottomCenterOf(best);
	}

	@Override public boolean canContinueToUse() { return !mob.getNavigation().isDone() && !mob.isVehicle(); }
	@Override public void start() { mob.getNavigation().moveTo(wantedX, wantedY, wantedZ, speedModifier); }
	@Override public void stop() { mob.getNavigation().stop(); }
}
