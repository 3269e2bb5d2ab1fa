// Stand-in, not the real game.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterRenderPipelinesEvent extends Event implements IModBusEvent
{
	private final Map<Identifier, RenderPipeline> pipelines;

	public RegisterRenderPipelinesEvent(Map<Identifier, RenderPipeline> pipelines) { this.pipelines = pipelines; }

	public void registerPipeline(RenderPipeline pipeline)
	{
		if (pipelines.putIfAbsent(pipeline.getLocation(), pipeline) != null)
			throw new IllegalStateException("Duplicate pipeline " + pipeline.getLocation());
	}
}
