/*
 * Defines the portal render pipeline and hands it to the game: each pipeline is recorded by
 * location while this class loads, and init passes every recorded pipeline to
 * RegisterRenderPipelinesEvent.
 */
package com.zalrovia.glacidus.client;

import com.zalrovia.glacidus.Glacidus;
import com.mojang.blaze3d.pipeline.DepthStencilState;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class GlacidusRenderPipelines implements IModBusEvent
{
	/**
	 * Must stay above the pipeline fields, since static fields initialise in order and register
	 * writes into this map.
	 */
	private static final Map<Identifier, RenderPipeline> PIPELINES_BY_LOCATION = new HashMap<>();

	/**
	 * Shared settings: matrix, fog and globals inputs, one shader name for both stages, two
	 * samplers, position-only quads and default depth testing.
	 */
	public static final RenderPipeline.Snippet GLACIDUS_PORTAL_SNIPPET = RenderPipeline.builder(
		RenderPipelines.MATRICES_PROJECTION_SNIPPET, RenderPipelines.FOG_SNIPPET, RenderPipelines.GLOBALS_SNIPPET)
			.withVertexShader(Glacidus.locate("core/rendertype_glacidus_portal"))
			.withFragmentShader(Glacidus.locate("core/rendertype_glacidus_portal"))
			.withSampler("Sampler0").withSampler("Sampler1")
			.withVertexFormat(DefaultVertexFormat.POSITION, VertexFormat.Mode.QUADS)
			.withDepthStencilState(DepthStencilState.DEFAULT)
			.buildSnippet();

	/**
	 * Built from the snippet and registered at once, so it is already in the map when init runs.
	 */
	public static final RenderPipeline GLACIDUS_PORTAL = register(RenderPipeline.builder(GLACIDUS_PORTAL_SNIPPET)
			.withLocation(Glacidus.locate("pipeline/glacidus_portal")).withShaderDefine("PORTAL_LAYERS", 15).build());

	private static RenderPipeline register(RenderPipeline pipeline)
	{
		// putIfAbsent returns the earlier pipeline when the location is taken, so a second
		// pipeline with the same location throws instead of replacing the first.
		if (PIPELINES_BY_LOCATION.putIfAbsent(pipeline.getLocation(), pipeline) != null)
			throw new IllegalStateException("Duplicate RenderPipeline registration for location: " + pipeline.getLocation());

		return pipeline;
	}

	@SubscribeEvent
	public static void init(RegisterRenderPipelinesEvent event)
	{
		PIPELINES_BY_LOCATION.forEach((loc, pipe) -> event.registerPipeline(pipe));
	}
}
