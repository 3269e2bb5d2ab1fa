// Stand-in, not the real game.
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder
{
	final List<ModelPart.Cube> cubes = new ArrayList<>();
	private int u, v;
	private boolean mirror;

	public static CubeListBuilder create() { return new CubeListBuilder(); }
	public CubeListBuilder texOffs(int u, int v) { this.u = u; this.v = v; return this; }
	public CubeListBuilder mirror() { return mirror(true); }
	public CubeListBuilder mirror(boolean mirror) { this.mirror = mirror; return this; }
	public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) { return addBox(x, y, z, w, h, d, CubeDeformation.NONE); }

	public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, CubeDeformation g)
	{
		cubes.add(new ModelPart.Cube(x - g.growX(), y - g.growY(), z - g.growZ(), x + w + g.growX(), y + h + g.growY(), z + d + g.growZ(), u, v, mirror));
		return this;
	}
}
