// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class StraightTrunkPlacer extends TrunkPlacer
{
	private static final String TYPE = "minecraft:straight_trunk_placer";

	public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) { super(baseHeight, heightRandA, heightRandB); }

	@Override public int width() { return 1; }
}
