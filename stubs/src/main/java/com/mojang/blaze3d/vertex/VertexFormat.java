// Stand-in, not the real game.
package com.mojang.blaze3d.vertex;

public record VertexFormat(String... elements)
{
	public enum Mode { QUADS }
}
