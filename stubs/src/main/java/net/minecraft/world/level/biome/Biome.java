// Stand-in of the game's Biome: only what the mod calls; not the real game.
package net.minecraft.world.level.biome;
public class Biome {}
