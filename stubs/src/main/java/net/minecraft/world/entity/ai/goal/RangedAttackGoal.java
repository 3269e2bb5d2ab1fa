// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.RangedAttackMob;
import org.jspecify.annotations.Nullable;

public class RangedAttackGoal extends Goal
{
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private @Nullable LivingEntity target;
	private int attackTime = -1, seeTime;
	private final double speedModifier;
	private final int attackIntervalMin, attackIntervalMax;
	private final float attackRadius, attackRadiusSqr;

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius)
	{
		if (!(rangedAttackMob instanceof Mob m))
			throw new IllegalArgumentException("Not a ranged attacker: " + rangedAttackMob);
		this.rangedAttackMob = rangedAttackMob;
		this.mob = m;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		this.attackIntervalMax = attackIntervalMax;
		this.attackRadius = attackRadius;
		this.attackRadiusSqr = attackRadius * attackRadius;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse()
	{
		LivingEntity t = mob.getTarget();
		if (t == null || !t.isAlive())
			return false;
		target = t;
		return true;
	}

	@Override public boolean canContinueToUse() { return canUse() || target.isAlive() && !mob.getNavigation().isDone(); }

	@Override
	public void stop()
	{
		target = null;
		seeTime = 0;
		attackTime = -1;
	}

	@Override public boolean requiresUpdateEveryTick() { return true; }

	@Override
	public void tick()
	{
		double distSqr = mob.distanceToSqr(target.getX(), target.getY(), target.getZ());
		boolean sees = mob.getSensing().hasLineOfSight(target);
		seeTime = sees ? seeTime + 1 : 0;
		if (distSqr <= attackRadiusSqr && seeTime >= 5)
			mob.getNavigation().stop();
		else
			mob.getNavigation().moveTo(target, speedModifier);
		mob.getLookControl().setLookAt(target, 30F, 30F);
		float f = (float) Math.sqrt(distSqr) / attackRadius;
		if (--attackTime == 0)
		{
			if (!sees)
				return;
			rangedAttackMob.performRangedAttack(target, Mth.clamp(f, 0.1F, 1.0F));
			attackTime = Mth.floor(f * (attackIntervalMax - attackIntervalMin) + attackIntervalMin);
		}
		else if (attackTime < 0)
			attackTime = Mth.floor(Mth.lerp(Math.sqrt(distSqr) / attackRadius, attackIntervalMin, attackIntervalMax));
	}
}
