// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.featuresize;

public class TwoLayersFeatureSize extends FeatureSize
{
	public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {}
}
