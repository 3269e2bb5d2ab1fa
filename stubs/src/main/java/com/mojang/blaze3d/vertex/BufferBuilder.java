// Stand-in, not the real game.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferBuilder implements VertexConsumer
{
	public final List<float[]> vertices = new ArrayList<>();

	@Override public VertexConsumer addVertex(float x, float y, float z) { vertices.add(new float[] { x, y, z }); return this; }
	/**
	 * Unlike the game, only positions are kept; other attributes are dropped.
	 */
	@Override public VertexConsumer setColor(int r, int g, int b, int a) { return this; }
	@Override public VertexConsumer setUv(float u, float v) { return this; }
	@Override public VertexConsumer setOverlay(int overlay) { return this; }
	@Override public VertexConsumer setLight(int light) { return this; }
	@Override public VertexConsumer setNormal(float x, float y, float z) { return this; }
}
