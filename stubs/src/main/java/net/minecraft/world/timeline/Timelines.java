// Stand-in, not the real game.
package net.minecraft.world.timeline;

public interface Timelines
{
}
