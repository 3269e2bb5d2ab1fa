// Stand-in, not the real game.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat
{
	public static final VertexFormat POSITION = new VertexFormat("Position"), NEW_ENTITY = new VertexFormat("Position", "Color", "UV0", "UV1", "UV2", "Normal");
}
