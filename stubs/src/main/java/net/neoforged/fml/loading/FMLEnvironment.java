// Stand-in, not the real game.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment
{
	/**
	 * Starts as server here; the game takes the side from the launch.
	 */
	static Dist dist = Dist.DEDICATED_SERVER;

	public static Dist getDist() { return dist; }
	public static void setDist(Dist side) { dist = side; }
}
