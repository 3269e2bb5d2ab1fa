// Stand-in, not the real game.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.*;

import net.minecraft.resources.Identifier;

public class RenderPipeline
{
	private final Builder b;

	private RenderPipeline(Builder b) { this.b = b; }

	public static Builder builder(Snippet... snippets) { Builder r = new Builder(); for (Snippet s : snippets) r.merge(s.b); return r; }
	public Identifier getLocation() { return b.location; }
	public List<String> getSamplers() { return b.samplers; }
	public Map<String, Integer> getShaderDefines() { return b.defines; }

	public record Snippet(Builder b) {}

	public static class Builder
	{
		private Identifier location, vertexShader, fragmentShader;
		private final List<String> samplers = new ArrayList<>();
		private final Map<String, Integer> defines = new LinkedHashMap<>();
		private VertexFormat format;
		private VertexFormat.Mode mode;
		private DepthStencilState depthStencil;

		private void merge(Builder o)
		{
			location = o.location != null ? o.location : location;
			vertexShader = o.vertexShader != null ? o.vertexShader : vertexShader;
			fragmentShader = o.fragmentShader != null ? o.fragmentShader : fragmentShader;
			format = o.format != null ? o.format : format;
			mode = o.mode != null ? o.mode : mode;
			depthStencil = o.depthStencil != null ? o.depthStencil : depthStencil;
			samplers.addAll(o.samplers);
			defines.putAll(o.defines);
		}

		public Builder withLocation(Identifier id) { location = id; return this; }
		public Builder withVertexShader(Identifier id) { vertexShader = id; return this; }
		public Builder withFragmentShader(Identifier id) { fragmentShader = id; return this; }
		public Builder withSampler(String name) { samplers.add(name); return this; }
		public Builder withShaderDefine(String name, int value) { defines.put(name, value); return this; }
		public Builder withVertexFormat(VertexFormat f, VertexFormat.Mode m) { format = f; mode = m; return this; }
		public Builder withDepthStencilState(DepthStencilState s) { depthStencil = s; return this; }
		public Snippet buildSnippet() { Builder c = new Builder(); c.merge(this); return new Snippet(c); }
		/**
		 * The game's build throws when the location, a shader or the vertex format is missing;
		 * this stub builds with them left null.
		 */
		public RenderPipeline build() { return new RenderPipeline(buildSnippet().b); }
	}
}
