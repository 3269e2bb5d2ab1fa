// Stand-in of the game's ParticleOptions: only what the mod calls; not the real game.
package net.minecraft.core.particles;

public interface ParticleOptions
{
	ParticleType<?> getType();
}
