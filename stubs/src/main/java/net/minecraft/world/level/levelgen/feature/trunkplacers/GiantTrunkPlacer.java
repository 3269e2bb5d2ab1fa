// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class GiantTrunkPlacer extends TrunkPlacer
{
	private static final String TYPE = "minecraft:giant_trunk_placer";

	public GiantTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) { super(baseHeight, heightRandA, heightRandB); }

	@Override public int width() { return 2; }
}
