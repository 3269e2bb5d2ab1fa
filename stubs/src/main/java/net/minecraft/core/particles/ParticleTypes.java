// Stand-in, not the real game.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class ParticleTypes
{
	public static final SimpleParticleType SNOWFLAKE = register("snowflake"), WITCH = register("witch"), SMOKE = register("smoke"), UNDERWATER = register("underwater"), DRIPPING_DRIPSTONE_LAVA = register("dripping_dripstone_lava");

	private static SimpleParticleType register(String name) { return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.withDefaultNamespace(name), new SimpleParticleType(false)); }
}
