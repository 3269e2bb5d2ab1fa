// Stand-in of the game's TwoLayersFeatureSize: only what the mod calls; not the real game.
package net.minecraft.world.level.levelgen.feature.featuresize;

public class TwoLayersFeatureSize extends FeatureSize
{
	public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {}
}
