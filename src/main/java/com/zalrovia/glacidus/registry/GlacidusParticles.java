/*
 * Declares the booster aura particle type and registers it under the mod's namespace when the
 * particle-type RegisterEvent reaches init. On the client it also attaches a sprite-based
 * provider, which the particle needs in order to be rendered.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.client.particles.BoosterAuraParticle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class GlacidusParticles
{
	public static final SimpleParticleType BOOSTER_AURA = new SimpleParticleType(false);

	public static void init(RegisterEvent event)
	{
		register(event, "booster_aura", BOOSTER_AURA);
	}

	private static void register(RegisterEvent event, String key, ParticleType<?> particle)
	{
		event.register(Registries.PARTICLE_TYPE, Glacidus.locate(key), () -> particle);
	}

	/**
	 * Subscribed only on the client distribution, which keeps the client particle provider out of
	 * server-side setup.
	 */
	@SuppressWarnings("unused")
	@EventBusSubscriber(Dist.CLIENT)
	private class Factories implements IModBusEvent
	{
		@SubscribeEvent
		private static void init(RegisterParticleProvidersEvent event)
		{
			// Uses the same BOOSTER_AURA instance that init registers as the provider key, with
			// each factory built from the particle's loaded sprite set.
			event.registerSpriteSet(BOOSTER_AURA, BoosterAuraParticle.Factory::new);
		}
	}
}
