// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector
{
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

	/**
	 * Unlike the game, there are no disabled control flags and no separate tickRunningGoals for
	 * in-between ticks.
	 */
	public void tick()
	{
		for (WrappedGoal w : availableGoals)
			if (w.isRunning() && !w.getGoal().canContinueToUse())
				w.stop();
		lockedFlags.entrySet().removeIf(e -> !e.getValue().isRunning());
		availableGoals.stream().sorted((a, b) -> Integer.compare(a.getPriority(), b.getPriority())).forEach(w ->
		{
			if (w.isRunning() || !w.getGoal().getFlags().stream().allMatch(f -> !lockedFlags.containsKey(f) || lockedFlags.get(f).canBeReplacedBy(w)) || !w.getGoal().canUse())
				return;
			for (Goal.Flag f : w.getGoal().getFlags())
			{
				WrappedGoal old = lockedFlags.put(f, w);
				if (old != null && old.isRunning())
					old.stop();
			}
			w.start();
		});
		for (WrappedGoal w : availableGoals)
			if (w.isRunning())
				w.getGoal().tick();
	}
}
