// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;
import org.jspecify.annotations.Nullable;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal
{
	protected final Class<T> targetType;
	protected final int randomInterval;
	protected @Nullable LivingEntity target;
	protected TargetingConditions targetConditions;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }

	/**
	 * mustReach is ignored in this stub; in the game it is passed to TargetGoal to require a
	 * reachable target.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, TargetingConditions.@Nullable Selector selector)
	{
		super(mob, mustSee);
		this.targetType = targetType;
		this.randomInterval = reducedTickDelay(randomInterval);
		setFlags(EnumSet.of(Goal.Flag.TARGET));
		this.targetConditions = TargetingConditions.forCombat().selector(selector);
		if (!mustSee)
			targetConditions.ignoreLineOfSight();
	}

	/**
	 * The box grows by the full distance on every axis here; the game's grows only 4 blocks
	 * vertically.
	 */
	protected AABB getTargetSearchArea(double targetDistance) { return mob.getBoundingBox().inflate(targetDistance, targetDistance, targetDistance); }

	@Override
	public boolean canUse()
	{
		if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0)
			return false;
		findTarget();
		return target != null;
	}

	protected void findTarget()
	{
		ServerLevel level = (ServerLevel) mob.level();
		TargetingConditions conditions = targetConditions.range(getFollowDistance());
		target = level.getEntitiesOfClass(targetType, getTargetSearchArea(getFollowDistance()), e -> conditions.test(level, mob, e))
			.stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
	}

	@Override
	public void start()
	{
		mob.setTarget(target);
		targetMob = target;
	}
}
