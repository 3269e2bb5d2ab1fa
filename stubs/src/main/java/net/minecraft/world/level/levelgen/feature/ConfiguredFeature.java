// Stand-in of the game's ConfiguredFeature: only what the mod calls; not the real game.
package net.minecraft.world.level.levelgen.feature;
public class ConfiguredFeature<FC, F> {}
