// Stand-in, not the real game.
package net.minecraft.client.particle;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.state.level.QuadParticleRenderState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.*;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public abstract class SingleQuadParticle extends Particle
{
	protected float quadSize = 0.1F * (random.nextFloat() * 0.5F + 0.5F) * 2.0F;
	protected float rCol = 1.0F, gCol = 1.0F, bCol = 1.0F, alpha = 1.0F, roll, oRoll;
	protected TextureAtlasSprite sprite;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, TextureAtlasSprite sprite)
	{
		super(level, x, y, z, dx, dy, dz);
		this.sprite = sprite;
	}

	protected abstract Layer getLayer();

	/**
	 * Always 0 here, while the game reads the packed light at the particle's block position when
	 * its chunk is loaded.
	 */
	public int getLightCoords(float partialTick) { return 0; }
	protected void setAlpha(float alpha) { this.alpha = alpha; }

	public void extract(QuadParticleRenderState state, Camera camera, float partialTicks)
	{
		Quaternionf rotation = new Quaternionf(camera.rotation());
		if (roll != 0.0F)
			rotation.rotateZ(Mth.lerp(partialTicks, oRoll, roll));
		extractRotatedQuad(state, camera, rotation, partialTicks);
	}

	protected void extractRotatedQuad(QuadParticleRenderState state, Camera camera, Quaternionf rotation, float partialTicks)
	{
		Vec3 cam = camera.position();
		state.add(getLayer(), (float) (Mth.lerp(partialTicks, xo, x) - cam.x), (float) (Mth.lerp(partialTicks, yo, y) - cam.y), (float) (Mth.lerp(partialTicks, zo, z) - cam.z),
				rotation, quadSize, sprite, ARGB.colorFromFloat(alpha, rCol, gCol, bCol), getLightCoords(partialTicks));
	}

	public enum Layer
	{
		OPAQUE, TRANSLUCENT
	}
}
