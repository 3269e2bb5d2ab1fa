// Stand-in of the game's FeatureConfiguration: only what the mod calls; not the real game.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration
{
	NoneFeatureConfiguration NONE = NoneFeatureConfiguration.INSTANCE;
}
