// Stand-in, not the real game.
package net.minecraft.client.renderer.rendertype;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

public class RenderTypes
{
	public static RenderType entitySolid(Identifier texture) { return of("entity_solid", RenderPipelines.ENTITY_SOLID, texture); }
	public static RenderType entityCutout(Identifier texture) { return of("entity_cutout", RenderPipelines.ENTITY_CUTOUT, texture); }
	public static RenderType eyes(Identifier texture) { return of("eyes", RenderPipelines.EYES, texture); }
	public static RenderType breezeEyes(Identifier texture) { return of("breeze_eyes", RenderPipelines.BREEZE_EYES, texture); }

	private static RenderType of(String name, RenderPipeline pipeline, Identifier texture) { return RenderType.create(name, RenderSetup.builder(pipeline).withTexture("Sampler0", texture).createRenderSetup()); }
}
