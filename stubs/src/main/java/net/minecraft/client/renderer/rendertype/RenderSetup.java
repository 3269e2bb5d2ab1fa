// Stand-in, not the real game.
package net.minecraft.client.renderer.rendertype;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.*;

import net.minecraft.resources.Identifier;

public record RenderSetup(RenderPipeline pipeline, Map<String, Identifier> textures)
{
	public static Builder builder(RenderPipeline pipeline) { return new Builder(pipeline); }

	public static class Builder
	{
		private final RenderPipeline pipeline;
		private final Map<String, Identifier> textures = new LinkedHashMap<>();

		private Builder(RenderPipeline pipeline) { this.pipeline = pipeline; }

		public Builder withTexture(String sampler, Identifier texture) { textures.put(sampler, texture); return this; }
		public RenderSetup createRenderSetup() { return new RenderSetup(pipeline, Map.copyOf(textures)); }
	}
}
