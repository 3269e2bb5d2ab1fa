// Stand-in, not the real game.
package net.minecraft.world;

public class DifficultyInstance
{
	private final Difficulty base;

	public DifficultyInstance(Difficulty base) { this.base = base; }
}
