// Stand-in of the game's DimensionType: only what the mod calls; not the real game.
package net.minecraft.world.level.dimension;
public class DimensionType {}
