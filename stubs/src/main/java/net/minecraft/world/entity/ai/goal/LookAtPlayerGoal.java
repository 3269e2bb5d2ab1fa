// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;
import org.jspecify.annotations.Nullable;

public class LookAtPlayerGoal extends Goal
{
	protected final Mob mob;
	protected final Class<? extends LivingEntity> lookAtType;
	protected final float lookDistance;
	protected @Nullable Entity lookAt;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance)
	{
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		setFlags(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse()
	{
		if (mob.getRandom().nextFloat() >= 0.02F)
			return false;
		lookAt = mob.getTarget() != null ? mob.getTarget() : mob.level().getEntitiesOfClass(lookAtType, mob.getBoundingBox().inflate(lookDistance, 3.0, lookDistance), e -> e != mob)
			.stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		return lookAt != null;
	}

	@Override
	public boolean canContinueToUse() { return lookAt.isAlive() && mob.distanceToSqr(lookAt) <= lookDistance * lookDistance && lookTime > 0; }

	/**
	 * Takes the raw count; the game passes it through adjustedTickDelay, halving it here.
	 */
	@Override public void start() { lookTime = 40 + mob.getRandom().nextInt(40); }
	@Override public void stop() { lookAt = null; }

	@Override
	public void tick()
	{
		mob.getLookControl().setLookAt(lookAt);
		lookTime--;
	}
}
