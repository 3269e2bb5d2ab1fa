// Stand-in of the game's NoiseRouterData: only what the mod calls (through its invoker); not the real game.
package net.minecraft.world.level.levelgen;

public class NoiseRouterData
{
	protected static NoiseRouter none() { return new NoiseRouter(); }
}
