// Stand-in, not the real game.
package net.minecraft.client.multiplayer;

public class LevelLoadTracker
{
}
