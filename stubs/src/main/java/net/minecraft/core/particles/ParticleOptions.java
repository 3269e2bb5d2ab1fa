// Stand-in, not the real game.
package net.minecraft.core.particles;

public interface ParticleOptions
{
	ParticleType<?> getType();
}
