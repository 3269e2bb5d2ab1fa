// Stand-in of the game's Level: only what the mod calls; not the real game.
package net.minecraft.world.level;
public abstract class Level {}
