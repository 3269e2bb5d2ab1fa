// Stand-in of the game's DifficultyInstance: the level's difficulty at a place; only what the mod calls; not the real game.
package net.minecraft.world;

public class DifficultyInstance
{
	private final Difficulty base;

	public DifficultyInstance(Difficulty base) { this.base = base; }

	public Difficulty getDifficulty() { return base; }
}
