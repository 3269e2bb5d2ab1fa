// Stand-in, not the real game.
package net.minecraft.world.clock;

public class WorldClock
{
}
