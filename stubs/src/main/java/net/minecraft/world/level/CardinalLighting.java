// Stand-in of the game's CardinalLighting: only what the mod calls; not the real game.
package net.minecraft.world.level;

public class CardinalLighting
{
	public enum Type { DEFAULT, NETHER }
}
