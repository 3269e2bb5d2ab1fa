// Stand-in, not the real game.
package net.minecraft.world;

public class DifficultyInstance
{
	public DifficultyInstance(Difficulty base) {}
}
