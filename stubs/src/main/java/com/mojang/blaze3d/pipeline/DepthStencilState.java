// Stand-in, not the real game.
package com.mojang.blaze3d.pipeline;

public record DepthStencilState(boolean depthTest, boolean depthWrite)
{
	public static final DepthStencilState DEFAULT = new DepthStencilState(true, true);
}
