// Stand-in of the game's PlacedFeature: only what the mod calls; not the real game.
package net.minecraft.world.level.levelgen.placement;
public class PlacedFeature {}
