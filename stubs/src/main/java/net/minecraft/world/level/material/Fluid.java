// Stand-in of the game's Fluid: only what the mod calls; not the real game.
package net.minecraft.world.level.material;
public abstract class Fluid {}
