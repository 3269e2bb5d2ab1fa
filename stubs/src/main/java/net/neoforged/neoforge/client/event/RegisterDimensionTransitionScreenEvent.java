// Stand-in, not the real game.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.DimensionTransitionScreenManager.ReceivingLevelScreenFactory;

public class RegisterDimensionTransitionScreenEvent extends Event implements IModBusEvent
{
	private final Map<ResourceKey<Level>, ReceivingLevelScreenFactory> incoming, outgoing;

	public RegisterDimensionTransitionScreenEvent(Map<ResourceKey<Level>, ReceivingLevelScreenFactory> incoming, Map<ResourceKey<Level>, ReceivingLevelScreenFactory> outgoing)
	{
		this.incoming = incoming;
		this.outgoing = outgoing;
	}

	public boolean registerIncomingEffect(ResourceKey<Level> dimension, ReceivingLevelScreenFactory screen) { return incoming.putIfAbsent(dimension, screen) == null; }
	public boolean registerOutgoingEffect(ResourceKey<Level> dimension, ReceivingLevelScreenFactory screen) { return outgoing.putIfAbsent(dimension, screen) == null; }
}
