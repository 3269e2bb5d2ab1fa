// Stand-in of the game's WorldClock: only what the mod calls; not the real game.
package net.minecraft.world.clock;

public class WorldClock
{
}
