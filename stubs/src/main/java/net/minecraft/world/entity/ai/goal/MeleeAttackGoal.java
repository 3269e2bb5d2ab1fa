// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal
{
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextPathRecalculation, ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen)
	{
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse()
	{
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive() && (mob.getNavigation().createPath(target, 0) != null || mob.isWithinMeleeAttackRange(target));
	}

	@Override
	public boolean canContinueToUse()
	{
		LivingEntity target = mob.getTarget();
		// Drops the game's checks that end the chase for a target outside the restriction or a
		// creative or spectator player.
		return target != null && target.isAlive() && (followingTargetEvenIfNotSeen || !mob.getNavigation().isDone());
	}

	@Override
	public void start()
	{
		mob.getNavigation().moveTo(mob.getTarget(), speedModifier);
		ticksUntilNextPathRecalculation = 0;
		ticksUntilNextAttack = 0;
	}

	@Override
	public void stop() { mob.getNavigation().stop(); }

	@Override public boolean requiresUpdateEveryTick() { return true; }

	@Override
	public void tick()
	{
		LivingEntity target = mob.getTarget();
		if (target == null)
			return;
		mob.getLookControl().setLookAt(target, 30F, 30F);
		if (--ticksUntilNextPathRecalculation <= 0 && (followingTargetEvenIfNotSeen || mob.getSensing().hasLineOfSight(target)))
		{
			ticksUntilNextPathRecalculation = 4 + mob.getRandom().nextInt(7);
			mob.getNavigation().moveTo(target, speedModifier);
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (ticksUntilNextAttack <= 0 && mob.isWithinMeleeAttackRange(target) && mob.getSensing().hasLineOfSight(target))
		{
			ticksUntilNextAttack = 20;
			// Deals the hit without the arm swing the game plays first.
			mob.doHurtTarget((ServerLevel) mob.level(), target);
		}
	}
}
