/*
 * Routes each RegisterEvent to the code that fills that registry by comparing the event's registry
 * key against a fixed chain of keys. Only the first matching branch runs, and events for
 * registries not listed fall through with nothing registered. The biome source and chunk generator
 * codecs are registered inline under fixed names rather than through a helper class.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.world.GlacidusBiomeSource;
import com.zalrovia.glacidus.world.GlacidusChunkGenerator;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber
public class GlacidusRegistry implements IModBusEvent
{
	@SubscribeEvent
	public static void onRegistry(RegisterEvent event)
	{
		ResourceKey<?> registry = event.getRegistryKey();

		// Sounds are the one branch that ignores the event: GlacidusSounds.init only forces that
		// interface to initialize, and its constant initializers then write into the built-in
		// sound registry directly.
		if (registry.equals(Registries.ENTITY_TYPE))
			GlacidusEntityTypes.init(event);
		else if (registry.equals(Registries.ITEM))
			GlacidusItems.init(event);
		else if (registry.equals(Registries.BLOCK))
			GlacidusBlocks.init(event);
		else if (registry.equals(Registries.SOUND_EVENT))
			GlacidusSounds.init();
		else if (registry.equals(Registries.BLOCK_ENTITY_TYPE))
			GlacidusBlockEntityTypes.init(event);
		else if (registry.equals(Registries.BIOME))
			GlacidusBiomes.init(event);
		else if (registry.equals(Registries.FEATURE))
			GlacidusFeatures.init(event);
		else if (registry.equals(Registries.FLUID))
			GlacidusFluids.init(event);
		else if (registry.equals(NeoForgeRegistries.Keys.FLUID_TYPES))
			GlacidusFluids.Types.init(event);
		else if (registry.equals(Registries.BIOME_SOURCE))
			event.register(Registries.BIOME_SOURCE, Glacidus.locate("glacidus"), () -> GlacidusBiomeSource.CODEC);
		else if (registry.equals(Registries.CHUNK_GENERATOR))
			event.register(Registries.CHUNK_GENERATOR, Glacidus.locate("glacidus_chunk_generator"), () -> GlacidusChunkGenerator.GL_CODEC);
		else if (registry.equals(Registries.PARTICLE_TYPE))
			GlacidusParticles.init(event);
	}
}
