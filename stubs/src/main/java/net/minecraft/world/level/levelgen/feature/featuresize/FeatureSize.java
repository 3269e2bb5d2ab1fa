// Stand-in of the game's FeatureSize: only named by the tree configuration; the stand-in's trees do not check it; not the real game.
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize
{
}
