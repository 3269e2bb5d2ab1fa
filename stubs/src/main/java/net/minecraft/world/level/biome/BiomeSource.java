// Stand-in of the game's BiomeSource: only what the mod calls; not the real game.
package net.minecraft.world.level.biome;
public abstract class BiomeSource {}
