/*
 * Client particle that drifts slowly, floats upward ever faster, spins and fades out near the end
 * of a short random life, drawn translucent at full brightness. Factory builds one per spawn with
 * a random sprite from its set. The constructor rolls size, speed, lifetime and spin, and tick
 * advances the motion with no block collision.
 */
package com.zalrovia.glacidus.client.particles;

import com.zalrovia.glacidus.util.MathUtil;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.state.level.QuadParticleRenderState;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

import org.joml.Quaternionf;

public class BoosterAuraParticle extends RotatedSingleQuadParticle
{
	private float rollAddition;

	private BoosterAuraParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet spriteSet)
	{
		super(level, x, y, z, dx, dy, dz, spriteSet.get(level.getRandom()));

		// A zero horizontal speed keeps the value the parent constructor set instead of overriding
		// it.
		if (dx != 0.0)
			this.xd = dx;

		if (dz != 0.0)
			this.zd = dz;

		this.yd = dy;
		this.hasPhysics = false;
		// Scales the size by a factor in [0.5, 1.5).
		this.quadSize *= this.random.nextFloat() * 1.0F + 0.5F;
		float speedMul = 0.2F;
		this.xd *= speedMul;
		// Adds an upward push of 0.02 to 0.04 on top of the given vertical speed.
		this.yd = this.yd + (0.02f + Math.random() * 0.02f);
		this.zd *= speedMul;
		// A coin flip picks one of two life bands: 15 to 24 ticks or 40 to 49 ticks.
		this.lifetime = (int) (Math.random() * 10.0D + (this.random.nextBoolean() ? 15 : 40));

		this.roll = this.random.nextFloat() * 360.0F;
		this.oRoll = this.roll;
		this.rollAddition = MathUtil.plusOrMinus(this.random, 0.2F, 0.1F);

		// Random sign flip, so about half the particles spin the other way.
		if (this.random.nextBoolean())
			this.rollAddition = -rollAddition;
	}

	@Override
	protected SingleQuadParticle.Layer getLayer()
	{
		return SingleQuadParticle.Layer.TRANSLUCENT;
	}

	@Override
	public int getLightCoords(float partialTick)
	{
		// Full block and sky light, so world lighting never darkens the particle.
		return 15728880;
	}

	@Override
	public void extract(QuadParticleRenderState renderState, Camera camera, float partialTicks)
	{
		float lifeLeft = 1.0F - Mth.clamp(((float) this.age + partialTicks) / (float) this.lifetime, 0.0F, 1.0F);

		// lifeLeft runs from 1 at birth to 0 at death. Alpha is about 0.97 at start and 0.82 at half
		// life, then drops to 0 only near the end.
		this.setAlpha(1.0F - (float) Math.pow(2, -5.0F * lifeLeft));
		super.extract(renderState, camera, partialTicks);
	}

	@Override
	protected Quaternionf getRotation(Camera camera, float partialTicks)
	{
		// A roll of exactly zero skips both the roll and the fixed tilt.
		if (this.roll == 0.0F)
		{
			return (Axis.YN.rotationDegrees(camera.yRot() + 180.0f));
		}
		else
		{
			// Faces the camera's yaw, then applies the roll interpolated between the last two
			// ticks and a fixed 0.5 radian tilt about X.
			return (Axis.YN.rotationDegrees(camera.yRot() + 180.0f)).rotateZ(Mth.lerp(partialTicks, this.oRoll, this.roll)).rotateX(0.5F);
		}
	}

	@Override
	public void move(double dx, double dy, double dz)
	{
		// Shifts the box directly with no collision checks, which matches hasPhysics being false.
		this.setBoundingBox(this.getBoundingBox().move(dx, dy, dz));
		this.setLocationFromBoundingbox();
	}

	@Override
	public void tick()
	{
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;

		// Age is checked before it is incremented. With lifetime 15 the particle moves on 15 ticks
		// and is removed on the 16th.
		if (this.age++ >= this.lifetime)
		{
			this.remove();
		}
		else
		{
			// Saved before the spin is added so getRotation can interpolate between ticks.
			this.oRoll = this.roll;

			this.move(this.xd, this.yd, this.zd);
			double friction = 0.99D;
			this.xd *= friction;

			double gravity = 1.08D;
			// The factor is above 1, so vertical speed grows each tick: a speed of 0.03 becomes
			// about 0.14 after 20 ticks.
			this.yd *= gravity;

			this.zd *= friction;

			this.roll += this.rollAddition;
		}
	}

	public static class Factory implements ParticleProvider<SimpleParticleType>
	{
		private final SpriteSet spriteSet;

		public Factory(SpriteSet spriteSet)
		{
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz, RandomSource rand)
		{
			return new BoosterAuraParticle(level, x, y, z, dx, dy, dz, this.spriteSet);
		}
	}
}
