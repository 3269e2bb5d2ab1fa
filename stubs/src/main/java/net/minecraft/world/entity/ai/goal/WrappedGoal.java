// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal
{
	private final Goal goal;
	private final int priority;
	private boolean running;

	public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

	public Goal getGoal() { return goal; }
	public int getPriority() { return priority; }
	public boolean isRunning() { return running; }
	/**
	 * Unlike the game, start and stop here do not check running, so repeated calls repeat the
	 * goal's calls.
	 */
	public void start() { running = true; goal.start(); }
	public void stop() { running = false; goal.stop(); }
	public boolean canBeReplacedBy(WrappedGoal other) { return goal.isInterruptable() && other.priority < priority; }
}
