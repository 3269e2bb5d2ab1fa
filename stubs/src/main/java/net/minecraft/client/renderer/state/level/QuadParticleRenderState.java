// Stand-in, not the real game.
package net.minecraft.client.renderer.state.level;

import java.util.*;

import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

import org.joml.*;

public class QuadParticleRenderState
{
	public final List<Quad> quads = new ArrayList<>();

	public void add(SingleQuadParticle.Layer layer, float x, float y, float z, Quaternionf rotation, float size, TextureAtlasSprite sprite, int color, int light)
	{
		quads.add(new Quad(layer, new Vector3f(x, y, z), new Quaternionf(rotation), size, sprite, color, light));
	}

	public record Quad(SingleQuadParticle.Layer layer, Vector3f pos, Quaternionf rotation, float size, TextureAtlasSprite sprite, int color, int light)
	{
	}
}
