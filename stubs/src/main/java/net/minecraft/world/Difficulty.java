// Stand-in of the game's Difficulty; not the real game.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, EASY, NORMAL, HARD }
