// Stand-in, not the real game.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import org.jspecify.annotations.Nullable;

public class TargetingConditions
{
	private double range = -1;
	private boolean checkLineOfSight = true, isCombat;
	private @Nullable Selector selector;

	public static TargetingConditions forCombat() { TargetingConditions c = new TargetingConditions(); c.isCombat = true; return c; }
	public TargetingConditions range(double range) { this.range = range; return this; }
	public TargetingConditions ignoreLineOfSight() { checkLineOfSight = false; return this; }
	public TargetingConditions selector(@Nullable Selector selector) { this.selector = selector; return this; }

	public boolean test(ServerLevel level, @Nullable LivingEntity looker, LivingEntity target)
	{
		if (looker == target || !target.isAlive() || isCombat && looker != null && !looker.canAttack(target))
			return false;
		if (selector != null && !selector.test(target, level))
			return false;
		if (looker == null)
			return true;
		// The game scales this range by the target's visibility, with a floor of 2 blocks; this
		// stub uses the range as given.
		if (range > 0 && looker.distanceToSqr(target) > range * range)
			return false;
		return !checkLineOfSight || !(looker instanceof Mob mob) || mob.getSensing().hasLineOfSight(target);
	}

	@FunctionalInterface
	public interface Selector
	{
		boolean test(LivingEntity target, ServerLevel level);
	}
}
