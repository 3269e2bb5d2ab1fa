// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import org.jspecify.annotations.Nullable;

public abstract class TargetGoal extends Goal
{
	protected final Mob mob;
	protected final boolean mustSee;
	protected @Nullable LivingEntity targetMob;

	public TargetGoal(Mob mob, boolean mustSee)
	{
		this.mob = mob;
		this.mustSee = mustSee;
	}

	protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }

	@Override
	public boolean canContinueToUse()
	{
		LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
		if (target == null || !mob.canAttack(target))
			return false;
		double range = getFollowDistance();
		if (mob.distanceToSqr(target) > range * range)
			return false;
		// Losing sight ends the goal at once here; the game keeps the target for a number of
		// unseen ticks first.
		if (mustSee && !mob.getSensing().hasLineOfSight(target))
			return false;
		mob.setTarget(target);
		return true;
	}

	@Override
	public void stop()
	{
		mob.setTarget(null);
		targetMob = null;
	}
}
