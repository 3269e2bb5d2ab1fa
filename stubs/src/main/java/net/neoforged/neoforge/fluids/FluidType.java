// Stand-in of the game's FluidType: only what the mod calls; not the real game.
package net.neoforged.neoforge.fluids;
public class FluidType {}
