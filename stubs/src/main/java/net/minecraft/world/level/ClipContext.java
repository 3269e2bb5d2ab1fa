// Stand-in, not the real game.
package net.minecraft.world.level;

public class ClipContext
{
	/** Which fluids a look stops at. */
	public enum Fluid { NONE, SOURCE_ONLY }
}
