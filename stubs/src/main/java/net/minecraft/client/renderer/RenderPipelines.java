// Stand-in, not the real game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.resources.Identifier;

public class RenderPipelines
{
	public static final Map<Identifier, RenderPipeline> PIPELINES_BY_LOCATION = new HashMap<>();
	public static final RenderPipeline.Snippet MATRICES_PROJECTION_SNIPPET = RenderPipeline.builder().buildSnippet();
	public static final RenderPipeline.Snippet FOG_SNIPPET = RenderPipeline.builder().buildSnippet();
	public static final RenderPipeline.Snippet GLOBALS_SNIPPET = RenderPipeline.builder().buildSnippet();
	public static final RenderPipeline ENTITY_SOLID = entity("entity_solid"), ENTITY_CUTOUT = entity("entity_cutout"), EYES = entity("eyes"),
			BREEZE_EYES = entity("breeze_eyes"), GUI = entity("gui"), SKY = entity("sky"), END_SKY = entity("end_sky");

	/**
	 * GUI and sky pipelines get the entity vertex format here too, while the game gives them their
	 * own formats.
	 */
	private static RenderPipeline entity(String name)
	{
		return RenderPipeline.builder(MATRICES_PROJECTION_SNIPPET, FOG_SNIPPET).withLocation(Identifier.withDefaultNamespace("pipeline/" + name))
				.withVertexFormat(DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS).build();
	}
}
