// Stand-in of the game's NoiseGeneratorSettings: only what the mod calls; not the real game.
package net.minecraft.world.level.levelgen;
public class NoiseGeneratorSettings {}
