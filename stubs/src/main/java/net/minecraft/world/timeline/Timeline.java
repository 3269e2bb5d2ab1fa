// Stand-in of the game's Timeline: only what the mod calls; not the real game.
package net.minecraft.world.timeline;
public class Timeline {}
