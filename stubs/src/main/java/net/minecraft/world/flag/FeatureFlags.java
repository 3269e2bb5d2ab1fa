// Stand-in, not the real game.
package net.minecraft.world.flag;

public class FeatureFlags
{
	public static final FeatureFlag VANILLA = new FeatureFlag("vanilla");
	public static final FeatureFlagSet DEFAULT_FLAGS = FeatureFlagSet.of(VANILLA);
}
