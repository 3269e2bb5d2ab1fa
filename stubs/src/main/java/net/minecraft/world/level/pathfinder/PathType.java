// Stand-in of the game's PathType: how a mob's path treats a cell; not the real game.
package net.minecraft.world.level.pathfinder;

public enum PathType { BLOCKED, OPEN, WALKABLE, WATER, LAVA }
