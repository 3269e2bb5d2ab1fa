package com.zalrovia.glacidus.client.particles;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.renderer.state.level.QuadParticleRenderState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Mth;

import org.joml.Quaternionf;

/**
 * A single quad particle whose quad is turned by {@link #getRotation} instead of always facing the
 * camera.
 */
public abstract class RotatedSingleQuadParticle extends SingleQuadParticle
{
	protected RotatedSingleQuadParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, TextureAtlasSprite sprite)
	{
		super(level, x, y, z, dx, dy, dz, sprite);
	}

	/**
	 * By default the quad faces the camera, turned by the particle's roll.
	 */
	protected Quaternionf getRotation(Camera camera, float partialTicks)
	{
		Quaternionf rotation = new Quaternionf(camera.rotation());

		if (this.roll != 0.0F)
			rotation.rotateZ(Mth.lerp(partialTicks, this.oRoll, this.roll));

		return rotation;
	}

	@Override
	public void extract(QuadParticleRenderState renderState, Camera camera, float partialTicks)
	{
		this.extractRotatedQuad(renderState, camera, this.getRotation(camera, partialTicks), partialTicks);
	}
}
