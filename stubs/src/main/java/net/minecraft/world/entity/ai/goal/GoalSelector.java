// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector
{
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
	public Set<WrappedGoal> getAvailableGoals() { return Collections.unmodifiableSet(availableGoals); }

	public void removeGoal(Goal goal)
	{
		availableGoals.stream().filter(w -> w.getGoal() == goal && w.isRunning()).forEach(WrappedGoal::stop);
		availableGoals.removeIf(w -> w.getGoal() == goal);
	}

	/** Stops goals that can't go on, starts usable goals whose flags are free or held by goals they outrank, then ticks the running ones. */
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
