/*
 * Defines the Glacidus dimension as a DimensionHolder bundling one id with three factory
 * functions: dimension type, noise generator settings and chunk generator. The bootstrap methods
 * apply those factories to a BootstrapContext and register the results under the holder's keys.
 * The remaining helpers test whether an entity or level key belongs to the dimension. The
 * chunk-generator factory looks up the noise settings by GLACIDUS's own key, so those settings
 * must be resolvable from the same bootstrap context.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.client.GlacidusClientModEvents;
import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.mixin.NoiseRouterDataInvoker;
import com.zalrovia.glacidus.util.DimensionHolder;
import com.zalrovia.glacidus.world.GlacidusBiomeSource;
import com.zalrovia.glacidus.world.GlacidusChunkGenerator;
import com.zalrovia.glacidus.world.GlacidusSurfaceRuleData;

import java.util.List;
import java.util.Optional;
import java.util.OptionalLong;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.Music;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.attribute.AmbientSounds;
import net.minecraft.world.attribute.BackgroundMusic;
import net.minecraft.world.attribute.BedRule;
import net.minecraft.world.attribute.EnvironmentAttributeMap;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.CardinalLighting;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.NoiseSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.neoforged.neoforge.common.world.NeoForgeEnvironmentAttributes;

public class GlacidusDimensions
{
	/**
	 * A supplier, so each get() builds a fresh BackgroundMusic. The music waits between 1500 and
	 * 4400 ticks between plays and may replace music already playing.
	 */
	private static final Supplier<BackgroundMusic> GLACIDUS_MUSIC = () -> new BackgroundMusic(Optional.of(new Music(GlacidusSounds.MUSIC_GLACIDUS, 1500, 4400, true)), Optional.empty(), Optional.empty());

	public static final Identifier GLACIDUS_ID = Glacidus.locate("glacidus");

	/**
	 * Static fields initialise in declaration order, so GLACIDUS_ID must stay above this line or
	 * createGlacidus would receive a null id.
	 */
	public static final DimensionHolder GLACIDUS = createGlacidus();

	private static DimensionHolder createGlacidus()
	{
		Function<BootstrapContext<?>, DimensionType> dimType = c -> dimType(c, OptionalLong.of(18000));
		// Stone is the default block and glacium the default fluid. The router is empty, the
		// surface rules come from basicData, sea level is 0, and the non-legacy random source is
		// used.
		Function<BootstrapContext<?>, NoiseGeneratorSettings> noiseSettings = c -> newDimensionSettings(dummyNoise(), GlacidusBlocks.frozen_antinatric_stone.defaultBlockState(), GlacidusBlocks.glacium.defaultBlockState(), NoiseRouterDataInvoker.none(), GlacidusSurfaceRuleData.basicData(false, true), 0, false);
		Function<BootstrapContext<?>, ChunkGenerator> chunkGen = c ->
		{
			// Referring to GLACIDUS here is valid only because the lambda runs later, after the
			// static field has been assigned.
			return new GlacidusChunkGenerator(new GlacidusBiomeSource(c.lookup(Registries.BIOME)), c.lookup(Registries.NOISE_SETTINGS).getOrThrow(GLACIDUS.getNoiseSettings().getKey()));
		};
		return new DimensionHolder(GLACIDUS_ID, dimType, noiseSettings, chunkGen);
	}

	/**
	 * Calling this empty method forces the class to load, which runs the static initialisers that
	 * build GLACIDUS.
	 */
	public static void init()
	{
	}

	private static NoiseSettings dummyNoise()
	{
		// Noise starts at Y -64 with a height of 256, a horizontal cell size of 1 and a vertical
		// cell size of 2.
		return NoiseSettings.create(-64, 256, 1, 2);
	}

	public static NoiseGeneratorSettings newDimensionSettings(NoiseSettings noise, BlockState defaultBlock, BlockState defaultFluid, NoiseRouter noiseRouter, SurfaceRules.RuleSource surfaceRule, int seaLevel, boolean useLegacyRandomSource)
	{
		// Spawn targets are empty. The three false flags leave mob generation enabled and turn off
		// aquifers and ore veins.
		return new NoiseGeneratorSettings(noise, defaultBlock, defaultFluid, noiseRouter, surfaceRule, List.of(), seaLevel, false, false, false, useLegacyRandomSource);
	}

	public static ResourceKey<Level> glacidusKey()
	{
		return GLACIDUS.getLevelKey();
	}

	public static boolean inside(@Nullable Entity entity)
	{
		// A null entity counts as outside, and the dimension key is never read in that case.
		return entity != null && inside(entity.level().dimension());
	}

	public static boolean inside(ResourceKey<Level> levelKey)
	{
		return levelKey.equals(glacidusKey());
	}

	public static boolean hasEffects(Identifier effects)
	{
		// Matches only when the given effects id is exactly the dimension's id.
		return effects.equals(GLACIDUS_ID);
	}

	public static DimensionType dimType(BootstrapContext<?> c, OptionalLong fixedTime)
	{
		float ambientLight = 0F;
		// Monsters may spawn where the block light test draws a value from 0 to 7 inclusive.
		IntProvider monsterSpawnLightTest = UniformInt.of(0, 7);

		// Sets a custom skybox, fog and sky colours, exploding beds, working respawn anchors and
		// no patrols or raids. It also sets fog from 10 to 512 blocks, a 0.1 sky light factor, the
		// Glacidus music and faster fire burnout.
		var attributes = EnvironmentAttributeMap.builder().set(NeoForgeEnvironmentAttributes.CUSTOM_SKYBOX, GlacidusClientModEvents.GLACIDUS_SKY_KEY).set(EnvironmentAttributes.FOG_COLOR, 4994390).set(EnvironmentAttributes.SKY_COLOR, 0).set(EnvironmentAttributes.BED_RULE, BedRule.EXPLODES).set(EnvironmentAttributes.RESPAWN_ANCHOR_WORKS, true).set(EnvironmentAttributes.CAN_PILLAGER_PATROL_SPAWN, false).set(EnvironmentAttributes.NETHER_PORTAL_SPAWNS_PIGLINS, false).set(EnvironmentAttributes.CAN_START_RAID, false)
				.set(EnvironmentAttributes.AMBIENT_SOUNDS, AmbientSounds.EMPTY).set(EnvironmentAttributes.SUN_ANGLE, 180F).set(EnvironmentAttributes.MOON_ANGLE, 180F).set(EnvironmentAttributes.STAR_BRIGHTNESS, 1F).set(EnvironmentAttributes.SKY_LIGHT_FACTOR, 0.1F).set(EnvironmentAttributes.FOG_START_DISTANCE, 10F).set(EnvironmentAttributes.FOG_END_DISTANCE, 512F)
				.set(EnvironmentAttributes.BACKGROUND_MUSIC, GLACIDUS_MUSIC.get()).set(EnvironmentAttributes.INCREASED_FIRE_BURNOUT, true);

		// getOrThrow fails bootstrap if the IN_GLACIDUS timeline tag cannot be resolved.
		var timelines = c.lookup(Registries.TIMELINE).getOrThrow(GlacidusTags.Timelines.IN_GLACIDUS);

		// The same value is used for height and logical height. With a minimum Y of -64 the world
		// spans blocks -64 through 319.
		int height = 384;
		return new DimensionType(true, true, false, false, 1D, -64, height, height, BlockTags.INFINIBURN_OVERWORLD, ambientLight, new DimensionType.MonsterSettings(monsterSpawnLightTest, 8), DimensionType.Skybox.OVERWORLD, CardinalLighting.Type.DEFAULT, attributes.build(), timelines, Optional.empty());
	}

	public static void bootstrapDimType(BootstrapContext<DimensionType> bootstrap)
	{
		// Each bootstrap method applies the holder part's factory to the context and registers the
		// result under that part's key. The dimension type, noise settings and level stem are each
		// registered into their own registry.
		bootstrap.register(GLACIDUS.getType().getKey(), GLACIDUS.getType().getInstance().apply(bootstrap));
	}

	public static void bootstrapNoiseSettings(BootstrapContext<NoiseGeneratorSettings> bootstrap)
	{
		bootstrap.register(GLACIDUS.getNoiseSettings().getKey(), GLACIDUS.getNoiseSettings().getInstance().apply(bootstrap));
	}

	public static void bootstrapLevelStem(BootstrapContext<LevelStem> bootstrap)
	{
		bootstrap.register(GLACIDUS.getLevelStem().getKey(), GLACIDUS.getLevelStem().getInstance().apply(bootstrap));
	}

}
