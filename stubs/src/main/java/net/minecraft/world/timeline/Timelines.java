// Stand-in of the game's Timelines: the mod's timeline class implements it; not the real game.
package net.minecraft.world.timeline;

public interface Timelines
{
}
