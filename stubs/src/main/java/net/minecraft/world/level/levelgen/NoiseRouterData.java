// Stand-in, not the real game.
package net.minecraft.world.level.levelgen;

public class NoiseRouterData
{
	protected static NoiseRouter none() { return new NoiseRouter(); }
}
