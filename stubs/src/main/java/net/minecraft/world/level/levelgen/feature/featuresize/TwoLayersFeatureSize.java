// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.featuresize;

public class TwoLayersFeatureSize extends FeatureSize
{
	private static final String TYPE = "minecraft:two_layers_feature_size";
	private final int limit, lowerSize, upperSize;

	/**
	 * Lacks the game's minimum clipped height.
	 */
	public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) { this.limit = limit; this.lowerSize = lowerSize; this.upperSize = upperSize; }
}
