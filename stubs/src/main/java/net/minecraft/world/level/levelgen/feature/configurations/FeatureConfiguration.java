// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration
{
	NoneFeatureConfiguration NONE = NoneFeatureConfiguration.INSTANCE;
}
