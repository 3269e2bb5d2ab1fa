// Stand-in, not the real game.
package net.minecraft.client.particle;

import java.util.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.*;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;

public class ParticleEngine
{
	private static final TextureAtlasSprite MISSING = new TextureAtlasSprite(Identifier.withDefaultNamespace("textures/atlas/particles.png"), Identifier.withDefaultNamespace("missingno"));
	/**
	 * Every registered provider gets this set, which always returns the missing sprite, while the
	 * game fills each type's set with its own textures on resource reload.
	 */
	private static final SpriteSet SPRITES = new SpriteSet()
	{
		@Override public TextureAtlasSprite get(RandomSource random) { return MISSING; }
	};

	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) { providers.put(type, registration.create(SPRITES)); }

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz)
	{
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.createParticle(options, level, x, y, z, dx, dy, dz, level.getRandom());
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public void tick()
	{
		new ArrayList<>(particles).forEach(Particle::tick);
		particles.removeIf(p -> !p.isAlive());
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions>
	{
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
