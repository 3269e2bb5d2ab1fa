// Stand-in of the game's LightLayer; not the real game.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
