// Stand-in, not the real game.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.CustomSkyboxRenderer;

public class RegisterCustomEnvironmentEffectRendererEvent extends Event implements IModBusEvent
{
	private final Map<Identifier, CustomSkyboxRenderer> skyboxes;

	public RegisterCustomEnvironmentEffectRendererEvent(Map<Identifier, CustomSkyboxRenderer> skyboxes) { this.skyboxes = skyboxes; }

	public void registerSkyboxRenderer(Identifier id, CustomSkyboxRenderer renderer)
	{
		if (skyboxes.putIfAbsent(id, renderer) != null)
			throw new IllegalStateException("Duplicate skybox renderer " + id);
	}
}
