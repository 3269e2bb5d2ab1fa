/*
 * Builds one shared render type that draws the portal pipeline with the sky and portal textures
 * bound to its samplers.
 */
package com.zalrovia.glacidus.client;

import com.zalrovia.glacidus.client.render.block_entity.GlacidusPortalRenderer;

import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;

public class GlacidusRenderTypes
{
	private static final RenderType GLACIDUS_PORTAL = RenderType.create(
		"glacidus_portal",
		RenderSetup.builder(GlacidusRenderPipelines.GLACIDUS_PORTAL)
			.withTexture("Sampler0", GlacidusPortalRenderer.GLACIDUS_SKY_TEXTURE)
			.withTexture("Sampler1", GlacidusPortalRenderer.GLACIDUS_PORTAL_TEXTURE)
			.createRenderSetup()
	);

	public static RenderType glacidusPortal()
	{
		return GLACIDUS_PORTAL;
	}
}
