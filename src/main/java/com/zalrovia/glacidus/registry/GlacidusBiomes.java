/*
 * Defines three biomes and builds their full definitions for data generation. create wraps each
 * name and builder function in a Pointer, and only during datagen does it also record the pointer
 * in POINTERS. bootstrap later walks POINTERS, calls each builder with the bootstrap context and
 * registers the result under the pointer's key. Each builder gathers spawns, features from
 * GlacidusFeatures and environment attributes, then hands them to a shared builder that applies
 * the colours, sounds and weather common to all three.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.util.Pointer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.attribute.AmbientAdditionsSettings;
import net.minecraft.world.attribute.AmbientMoodSettings;
import net.minecraft.world.attribute.AmbientSounds;
import net.minecraft.world.attribute.EnvironmentAttributeMap;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.data.loading.DatagenModLoader;
import net.neoforged.neoforge.registries.RegisterEvent;

public class GlacidusBiomes
{
	/**
	 * This map must be declared above the biome constants: static initialisers run in text order,
	 * and create writes into this map, so moving it lower would leave it null during datagen.
	 */
	private static final Map<Identifier, Pointer<Biome>> POINTERS = new HashMap<>();

	///// BIOME TYPES /////
	public static final Pointer<Biome> SURFACE = create("surface", Builders::createSurfaceBiome);
	public static final Pointer<Biome> UNDERGROUND = create("underground", Builders::createUndergroundBiome);
	public static final Pointer<Biome> CORE = create("core", Builders::createCoreBiome);

	public static void bootstrap(BootstrapContext<Biome> bootstrap)
	{
		// The map is only filled during datagen, so outside datagen this loop registers nothing.
		// Registration order follows HashMap iteration, not declaration order.
		POINTERS.forEach((key, pointer) -> bootstrap.register(pointer.getKey(), pointer.getInstance().apply(bootstrap)));
	}

	public static void init(RegisterEvent event)
	{

	}

	/**
	 * Every call returns a fresh Pointer, whether or not it is also recorded. Two calls with the
	 * same name would overwrite each other's map entry.
	 */
	private static Pointer<Biome> create(String name, Function<BootstrapContext<?>, Biome> biome)
	{
		var pointer = new Pointer<>(Registries.BIOME, name, biome);

		// Only collected for datagen bootstrapping
		if (DatagenModLoader.isRunningDataGen())
			POINTERS.put(Glacidus.locate(name), pointer);

		return pointer;
	}

	public static class Builders
	{
		/**
		 * Spawn weights are relative within a category. MORPROUS at 2 and FRIGISPITOR at 3 gives
		 * MORPROUS 2 of every 5 monster picks, in groups of one to two, while FRIGISPITOR always
		 * spawns alone.
		 */
		public static Biome createSurfaceBiome(BootstrapContext<?> bootstrap)
		{
			MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder()
					.addSpawn(MobCategory.MONSTER, 2, new MobSpawnSettings.SpawnerData(GlacidusEntityTypes.MORPROUS, 1, 2))
					.addSpawn(MobCategory.MONSTER, 3, new MobSpawnSettings.SpawnerData(GlacidusEntityTypes.FRIGISPITOR, 1, 1))
					.addMobCharge(GlacidusEntityTypes.MORPROUS, 2, 1).addMobCharge(GlacidusEntityTypes.FRIGISPITOR, 2.5, 1)
					.creatureGenerationProbability(0.3F);

			// The RegistrarBuilder subclass lets GlacidusFeatures add placed features by Pointer
			// instead of by raw key.
			RegistrarBuilder generation = new RegistrarBuilder(bootstrap.lookup(Registries.PLACED_FEATURE), bootstrap.lookup(Registries.CONFIGURED_CARVER));
			GlacidusFeatures.addSurfaceFeatures(generation);

			EnvironmentAttributeMap.Builder attributes = EnvironmentAttributeMap.builder()
					.set(EnvironmentAttributes.AMBIENT_LIGHT_COLOR, 0x1A0D26)
					.set(EnvironmentAttributes.BLOCK_LIGHT_TINT, 0xBFFFE9)
					.set(EnvironmentAttributes.FOG_END_DISTANCE, 200F);

			attributes.set(EnvironmentAttributes.WATER_EVAPORATES, true);

			// Temperature -1.5 is passed along with this biome's fog colour and its own ambient
			// loop, which the overload wraps into AmbientSounds.
			return builder(spawns, generation, attributes, -1.5F, 0x4C3556, GlacidusSounds.AMBIENT_SURFACE_LOOP).build();
		}

		public static Biome createUndergroundBiome(BootstrapContext<?> bootstrap)
		{
			// The two creatures have equal weight 20, so each is picked about half the time,
			// always in groups of exactly four.
			MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder()
					.addSpawn(MobCategory.CREATURE, 20, new MobSpawnSettings.SpawnerData(GlacidusEntityTypes.PORCALI, 4, 4))
					.addSpawn(MobCategory.CREATURE, 20, new MobSpawnSettings.SpawnerData(GlacidusEntityTypes.MERIALCES, 4, 4))
					.addSpawn(MobCategory.MONSTER, 3, new MobSpawnSettings.SpawnerData(GlacidusEntityTypes.DROP_SPIDER, 1, 1))
					.addMobCharge(GlacidusEntityTypes.DROP_SPIDER, 3.5, 1);

			RegistrarBuilder generation = new RegistrarBuilder(bootstrap.lookup(Registries.PLACED_FEATURE), bootstrap.lookup(Registries.CONFIGURED_CARVER));
			GlacidusFeatures.addUndergroundFeatures(generation);

			EnvironmentAttributeMap.Builder attributes = EnvironmentAttributeMap.builder()
					.set(EnvironmentAttributes.AMBIENT_LIGHT_COLOR, 0x332640)
					.set(EnvironmentAttributes.BLOCK_LIGHT_TINT, 0xBFFFDE)
					.set(EnvironmentAttributes.FOG_END_DISTANCE, 256F)
					.set(EnvironmentAttributes.STAR_BRIGHTNESS, 0.5F);

			attributes.set(EnvironmentAttributes.FIREFLY_BUSH_SOUNDS, true);

			// This biome keeps a neutral temperature of 0.
			return builder(spawns, generation, attributes, 0F, 0x423556, GlacidusSounds.AMBIENT_UNDERGROUND_LOOP).build();
		}

		public static Biome createCoreBiome(BootstrapContext<?> bootstrap)
		{
			MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder()
					.addSpawn(MobCategory.MONSTER, 3, new MobSpawnSettings.SpawnerData(GlacidusEntityTypes.FRIGISPITOR, 1, 1))
					.addMobCharge(GlacidusEntityTypes.FRIGISPITOR, 5.5, 1);

			RegistrarBuilder generation = new RegistrarBuilder(bootstrap.lookup(Registries.PLACED_FEATURE), bootstrap.lookup(Registries.CONFIGURED_CARVER));
			GlacidusFeatures.addCoreFeatures(generation);

			EnvironmentAttributeMap.Builder attributes = EnvironmentAttributeMap.builder()
					.set(EnvironmentAttributes.AMBIENT_LIGHT_COLOR, 0x994D33)
					.set(EnvironmentAttributes.BLOCK_LIGHT_TINT, 0xFFBDBA)
					.set(EnvironmentAttributes.STAR_BRIGHTNESS, 0F)
					.set(EnvironmentAttributes.FOG_END_DISTANCE, 256F);

			// These gameplay attributes are set only for this biome, on top of the shared ones
			// added in builder.
			attributes.set(EnvironmentAttributes.PIGLINS_ZOMBIFY, false)
					.set(EnvironmentAttributes.INCREASED_FIRE_BURNOUT, false)
					.set(EnvironmentAttributes.SNOW_GOLEM_MELTS, true)
					.set(EnvironmentAttributes.WATER_EVAPORATES, true)
					.set(EnvironmentAttributes.DEFAULT_DRIPSTONE_PARTICLE, ParticleTypes.DRIPPING_DRIPSTONE_LAVA);

			// EMPTY is non-null, so the underground-loop fallback in builder does not apply and
			// this biome gets no ambient sound.
			return builder(spawns, generation, attributes, 1F, 0x563541, AmbientSounds.EMPTY).build();
		}

		/**
		 * This overload converts a single loop holder into AmbientSounds. A null loop becomes
		 * AmbientSounds with an empty loop, not null, so it also skips builder's fallback.
		 */
		private static final Biome.BiomeBuilder builder(MobSpawnSettings.Builder spawns, BiomeGenerationSettings.Builder generation, @Nullable EnvironmentAttributeMap.Builder attributes, float temp, int fog, @Nullable Holder<SoundEvent> loop)
		{
			return builder(spawns, generation, attributes, temp, fog, sounds(loop));
		}

		/**
		 * When attributes is null, a fresh builder is used. The underground loop is used only when
		 * ambientSounds itself is null.
		 */
		private static final Biome.BiomeBuilder builder(MobSpawnSettings.Builder spawns, BiomeGenerationSettings.Builder generation, @Nullable EnvironmentAttributeMap.Builder attributes, float temp, int fog, @Nullable AmbientSounds ambientSounds)
		{
			if (attributes == null)
				attributes = EnvironmentAttributeMap.builder();

			BiomeSpecialEffects.Builder effects = new BiomeSpecialEffects.Builder()
					.grassColorOverride(0x76BBAB)
					.foliageColorOverride(0x76BBAB)
					.waterColor(0x7752A9);

			// Every biome receives these sound, water fog, fog and sky colour attributes. Only the
			// fog colour varies, taken from the fog parameter.
			attributes.set(EnvironmentAttributes.AMBIENT_SOUNDS, ambientSounds == null ? sounds(GlacidusSounds.AMBIENT_UNDERGROUND_LOOP) : ambientSounds);
			attributes.set(EnvironmentAttributes.WATER_FOG_COLOR, 0x9E7EC9);
			attributes.set(EnvironmentAttributes.FOG_COLOR, fog);
			attributes.set(EnvironmentAttributes.SKY_COLOR, 0x000000);

			// All three biomes have no precipitation and zero downfall, and only the temperature
			// differs between them.
			return new Biome.BiomeBuilder().hasPrecipitation(false).temperature(temp).downfall(0F).putAttributes(attributes).specialEffects(effects.build()).mobSpawnSettings(spawns.build()).generationSettings(generation.build());
		}

		private static AmbientSounds sounds(@Nullable Holder<SoundEvent> loop, AmbientAdditionsSettings... settings)
		{
			return soundsWithMood(loop, null, settings);
		}

		private static AmbientSounds soundsWithMood(@Nullable Holder<SoundEvent> loop, @Nullable AmbientMoodSettings moodSettings, AmbientAdditionsSettings... settings)
		{
			// Null loop or mood values become empty Optionals. List.of rejects null elements, so
			// none of the additions may be null.
			return new AmbientSounds(Optional.ofNullable(loop), Optional.ofNullable(moodSettings), List.of(settings));
		}

		/**
		 * Extends the vanilla generation-settings builder only to add the Pointer-based feature
		 * overload below.
		 */
		public static class RegistrarBuilder extends BiomeGenerationSettings.Builder
		{
			public RegistrarBuilder(HolderGetter<PlacedFeature> featureGetter, HolderGetter<ConfiguredWorldCarver<?>> carverGetter)
			{
				super(featureGetter, carverGetter);
			}

			public BiomeGenerationSettings.Builder addFeature(GenerationStep.Decoration step, Pointer<PlacedFeature> pointer)
			{
				// The Pointer is reduced to its registry key, so the feature is resolved through
				// the placed-feature lookup passed to the constructor.
				return super.addFeature(step, pointer.getKey());
			}
		}
	}
}
