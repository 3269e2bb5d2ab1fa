// Stand-in, not the real game.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
