// Stand-in, not the real game.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ViewportEvent extends Event
{
	public static class RenderFog extends ViewportEvent
	{
	}
}
