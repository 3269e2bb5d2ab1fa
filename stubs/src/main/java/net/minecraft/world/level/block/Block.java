// Stand-in of the game's Block: only what the mod calls; not the real game.
package net.minecraft.world.level.block;
public class Block {}
