// Stand-in of the game's CreativeModeTab: only what the mod calls; not the real game.
package net.minecraft.world.item;
public class CreativeModeTab {}
