// Stand-in of the game's Feature: only what the mod calls; not the real game.
package net.minecraft.world.level.levelgen.feature;
public abstract class Feature<FC> {}
