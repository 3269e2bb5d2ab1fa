/*
 * Registers the mod's custom world-generation features and, during data generation, builds the
 * configured and placed features that attach them to biomes. init takes a RegisterEvent, registers
 * the seven feature singletons, then calls the empty Configured.init and Placements.init so that
 * those classes' static fields run and each one creates a Pointer. Each Pointer holds a registry
 * key and a function that builds its value from a BootstrapContext. Pointers are recorded in
 * per-class maps only while data generation runs, and the two bootstrap methods turn every
 * recorded Pointer into a registry entry. The add*Features methods hand the placed-feature
 * pointers to biome builders, each under a generation step.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.util.Pointer;
import com.zalrovia.glacidus.world.biome.feature.BoosterIslandFeature;
import com.zalrovia.glacidus.world.biome.feature.CrysiumCrystalFeature;
import com.zalrovia.glacidus.world.biome.feature.GrapeVinesFeature;
import com.zalrovia.glacidus.world.biome.feature.LumiciaTreeFeature;
import com.zalrovia.glacidus.world.biome.feature.RockFormationClumpFeature;
import com.zalrovia.glacidus.world.biome.feature.SurfaceSpikeFeature;
import com.zalrovia.glacidus.world.biome.feature.UndergroundLakeFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.Identifier;
import net.minecraft.util.random.WeightedList;
import net.minecraft.util.valueproviders.BiasedToBottomInt;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaPineFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.GiantTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountOnEveryLayerPlacement;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.neoforged.neoforge.data.loading.DatagenModLoader;
import net.neoforged.neoforge.registries.RegisterEvent;

public class GlacidusFeatures
{
	/**
	 * Each feature is a single instance built at class load with the codec for its configuration
	 * type; init registers that same object and Configured wraps it, so both refer to one
	 * instance.
	 */
	public static final TreeFeature LUMICIA_TREE = new LumiciaTreeFeature(TreeConfiguration.CODEC);
	public static final Feature<NoneFeatureConfiguration> SURFACE_SPIKE = new SurfaceSpikeFeature(NoneFeatureConfiguration.CODEC);
	public static final Feature<NoneFeatureConfiguration> GRAPE_VINES = new GrapeVinesFeature(NoneFeatureConfiguration.CODEC);
	public static final Feature<NoneFeatureConfiguration> CRYSIUM_CRYSTAL = new CrysiumCrystalFeature(NoneFeatureConfiguration.CODEC);
	public static final Feature<NoneFeatureConfiguration> BOOSTER_ISLAND = new BoosterIslandFeature(NoneFeatureConfiguration.CODEC);
	public static final Feature<NoneFeatureConfiguration> UNDERGROUND_LAKE = new UndergroundLakeFeature(NoneFeatureConfiguration.CODEC);
	public static final Feature<SimpleBlockConfiguration> ROCK_FORMATION_CLUMP = new RockFormationClumpFeature(SimpleBlockConfiguration.CODEC);

	/**
	 * Set by init before any register call; register reads it, so calling register before init
	 * fails with a NullPointerException.
	 */
	public static RegisterEvent registerEvent;

	public static void init(RegisterEvent event)
	{
		GlacidusFeatures.registerEvent = event;

		register("lumicia_tree", LUMICIA_TREE);
		register("surface_spike", SURFACE_SPIKE);
		register("grape_vines", GRAPE_VINES);
		register("crysium_crystal", CRYSIUM_CRYSTAL);
		register("booster_island", BOOSTER_ISLAND);
		register("underground_lake", UNDERGROUND_LAKE);
		register("rock_formation_clump", ROCK_FORMATION_CLUMP);

		// Both init methods have empty bodies; calling them forces class initialization, which
		// runs every static field initializer and so creates all Pointers, filling the maps during
		// data generation. Only the first call does this. Configured goes first, although
		// Placements would load it anyway because its fields read Configured's pointers.
		Configured.init();
		Placements.init();
	}

	private static void register(String key, Feature<?> feature)
	{
		// NeoForge's RegisterEvent.register only acts when the event is for the given registry,
		// here FEATURE; for other registries' events the call does nothing. The supplier returns
		// the existing singleton rather than a new feature.
		registerEvent.register(Registries.FEATURE, Glacidus.locate(key), () -> feature);
	}

	/**
	 * Steps run in GenerationStep order, not call order, so the ore (UNDERGROUND_ORES) is placed
	 * before the stalks and formations (VEGETAL_DECORATION), and the booster islands
	 * (RAW_GENERATION) come first of all.
	 */
	public static void addSurfaceFeatures(GlacidusBiomes.Builders.RegistrarBuilder biome)
	{
		biome.addFeature(GenerationStep.Decoration.RAW_GENERATION, Placements.BOOSTER_ISLAND);
		biome.addFeature(GenerationStep.Decoration.SURFACE_STRUCTURES, Placements.SURFACE_SPIKES);
		biome.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, Placements.DEAD_LUMICIA_STALKS_10);
		biome.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, Placements.FROZEN_ANTINATRIC_FORMATION_10);

		biome.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, Placements.SURFACE_GLACIDITE_ORE);
	}

	/**
	 * Lakes run first, then ores, then underground decoration, then vegetation; within
	 * VEGETAL_DECORATION the trees are added before the grass, flowers and vines.
	 */
	public static void addUndergroundFeatures(GlacidusBiomes.Builders.RegistrarBuilder biome)
	{
		biome.addFeature(GenerationStep.Decoration.LAKES, Placements.UNDERGROUND_LAKE);
		biome.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, Placements.UNDERGROUND_VEGETATION);
		biome.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, Placements.UNDERGROUND_LUMICIA_GRASS_64);
		biome.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, Placements.UNDERGROUND_TALL_LUMICIA_GRASS_10);
		biome.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, Placements.UNDERGROUND_FLOWERS_24);
		biome.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, Placements.UNDERGROUND_GRAPE_VINES);
		biome.addFeature(GenerationStep.Decoration.UNDERGROUND_DECORATION, Placements.CRYSIUM);
		biome.addFeature(GenerationStep.Decoration.UNDERGROUND_DECORATION, Placements.CRYSIUM_EXTRA);
		biome.addFeature(GenerationStep.Decoration.UNDERGROUND_DECORATION, Placements.FROZEN_ANTINATRIC_FORMATION_CLUMP_COMMON);

		biome.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, Placements.UNDERGROUND_LUMICIA_DIRT_BLOB);
		biome.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, Placements.UNDERGROUND_EUKEITE_ORE);
		biome.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, Placements.UNDERGROUND_OPESIUM_ORE);
	}

	/**
	 * The dead stalk placement is shared with the surface biomes; only the pulsation ore is
	 * specific to the core.
	 */
	public static void addCoreFeatures(GlacidusBiomes.Builders.RegistrarBuilder biome)
	{
		biome.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, Placements.DEAD_LUMICIA_STALKS_10);

		biome.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, Placements.CORE_PULSATION_ORE);
	}

	public static class Configured
	{
		/**
		 * Declared before every field that calls register, because static initializers run in
		 * textual order; placed lower, it would still be null when register calls put. Keys come
		 * from Glacidus.locate, so a repeated key replaces the earlier Pointer. Stays empty
		 * outside data generation.
		 */
		private static final Map<Identifier, Pointer<ConfiguredFeature<?, ?>>> POINTERS = new HashMap<>();

		/**
		 * Oak log and leaves with a straight trunk of 4 plus 0 to 2 random blocks (4 to 6 tall)
		 * and a radius-2 blob crown; it is built eagerly at class load and handed to the custom
		 * tree feature below.
		 */
		public static final TreeConfiguration DUMMY_CONFIG = new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.OAK_LOG.defaultBlockState()), new StraightTrunkPlacer(4, 2, 0), BlockStateProvider.simple(Blocks.OAK_LEAVES.defaultBlockState()), new BlobFoliagePlacer(ConstantInt.of(2), ConstantInt.of(0), 3), new TwoLayersFeatureSize(1, 0, 1)).ignoreVines().build();
		/**
		 * GiantTrunkPlacer(13, 2, 14) yields 13 plus 0..2 plus 0..14, so trunks of 13 to 29
		 * blocks; the crown height varies from 7 to 17 and lumicia dirt is placed below the trunk.
		 * Built at class load, so GlacidusBlocks must already hold its blocks when Configured
		 * initializes.
		 */
		public static final TreeConfiguration GIANT_LUMICIA_TREE_CONFIG = new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(GlacidusBlocks.underground_log.defaultBlockState()), new GiantTrunkPlacer(13, 2, 14), BlockStateProvider.simple(GlacidusBlocks.underground_leaves.defaultBlockState()), new MegaPineFoliagePlacer(ConstantInt.of(0), ConstantInt.of(0), UniformInt.of(7, 17)), new TwoLayersFeatureSize(1, 1, 2)).belowTrunkProvider(SimpleStateProvider.simple(GlacidusBlocks.lumicia_dirt)).build();
		public static final Pointer<ConfiguredFeature<?, ?>> LUMICIA_TREE = register("lumicia_tree", GlacidusFeatures.LUMICIA_TREE, () -> DUMMY_CONFIG);
		public static final Pointer<ConfiguredFeature<?, ?>> HUGE_LUMICIA_TREE = register("huge_lumicia_tree", Feature.TREE, () -> GIANT_LUMICIA_TREE_CONFIG);

		public static final Pointer<ConfiguredFeature<?, ?>> SURFACE_SPIKE = register("surface_spike", GlacidusFeatures.SURFACE_SPIKE, () -> FeatureConfiguration.NONE);
		public static final Pointer<ConfiguredFeature<?, ?>> BOOSTER_ISLAND = register("booster_island", GlacidusFeatures.BOOSTER_ISLAND, () -> FeatureConfiguration.NONE);
		public static final Pointer<ConfiguredFeature<?, ?>> UNDERGROUND_LAKE = register("underground_lake", GlacidusFeatures.UNDERGROUND_LAKE, () -> FeatureConfiguration.NONE);
		public static final Pointer<ConfiguredFeature<?, ?>> GRAPE_VINES = register("grape_vines", GlacidusFeatures.GRAPE_VINES, () -> FeatureConfiguration.NONE);
		public static final Pointer<ConfiguredFeature<?, ?>> CRYSIUM_CRYSTAL = register("crysium_blob", GlacidusFeatures.CRYSIUM_CRYSTAL, () -> FeatureConfiguration.NONE);

		/**
		 * Uses the context overload because it needs other configured features. The lambda reads
		 * HUGE_LUMICIA_TREE and LUMICIA_TREE only when the bootstrap runs, by which time both
		 * fields are set.
		 */
		public static final Pointer<ConfiguredFeature<?, ?>> UNDERGROUND_VEGETATION = register("underground_vegetation", Feature.RANDOM_SELECTOR, (c) ->
		{
			var configuredFeatures = c.lookup(Registries.CONFIGURED_FEATURE);
			var mega = PlacementUtils.inlinePlaced(configuredFeatures.getOrThrow(HUGE_LUMICIA_TREE.getKey()));
			var normal = PlacementUtils.inlinePlaced(configuredFeatures.getOrThrow(LUMICIA_TREE.getKey()));
			// Each placement tries the huge tree with a 0.3 chance and otherwise falls back to the
			// normal tree, so about 3 in 10 attempts pick the huge tree.
			return () -> new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(mega, 0.3F)), normal);
		});

		/**
		 * Suppliers, so a new BlockMatchTest is made each time an ore configuration is built; the
		 * match is on the exact block, so ores replace only that stone.
		 */
		private static final Supplier<RuleTest> FROZEN_RULE = () -> new BlockMatchTest(GlacidusBlocks.frozen_antinatric_stone);
		private static final Supplier<RuleTest> THAWED_RULE = () -> new BlockMatchTest(GlacidusBlocks.thawed_antinatric_stone);

		/**
		 * The last argument is the vein size: 33 for the dirt blob, 9 for eukeite and opesium, 6
		 * for glacidite and pulsation. Pulsation is the only one that targets thawed stone instead
		 * of frozen stone.
		 */
		public static final Pointer<ConfiguredFeature<?, ?>> LUMICIA_DIRT_BLOB = register("lumicia_dirt_blob", Feature.ORE, () -> new OreConfiguration(List.of(OreConfiguration.target(FROZEN_RULE.get(), GlacidusBlocks.lumicia_dirt.defaultBlockState())), 33));
		public static final Pointer<ConfiguredFeature<?, ?>> EUKEITE_ORE = register("eukeite_ore", Feature.ORE, () -> new OreConfiguration(List.of(OreConfiguration.target(FROZEN_RULE.get(), GlacidusBlocks.eukeite_ore.defaultBlockState())), 9));
		public static final Pointer<ConfiguredFeature<?, ?>> OPESIUM_ORE = register("opesium_ore", Feature.ORE, () -> new OreConfiguration(List.of(OreConfiguration.target(FROZEN_RULE.get(), GlacidusBlocks.opesium_ore.defaultBlockState())), 9));
		public static final Pointer<ConfiguredFeature<?, ?>> GLACIDITE_ORE = register("glacidite_ore", Feature.ORE, () -> new OreConfiguration(List.of(OreConfiguration.target(FROZEN_RULE.get(), GlacidusBlocks.glacidite_ore.defaultBlockState())), 6));
		public static final Pointer<ConfiguredFeature<?, ?>> PULSATION_ORE = register("pulsation_ore", Feature.ORE, () -> new OreConfiguration(List.of(OreConfiguration.target(THAWED_RULE.get(), GlacidusBlocks.pulsation_ore.defaultBlockState())), 6));

		/**
		 * The Configs suppliers run only when the Pointer is built at bootstrap, so the block
		 * lookups in them are deferred until then.
		 */
		public static final Pointer<ConfiguredFeature<?, ?>> LUMICIA_GRASS_PATCH = register("lumicia_grass_patch", Feature.SIMPLE_BLOCK, Configs.LUMICIA_GRASS);
		public static final Pointer<ConfiguredFeature<?, ?>> UNDERGROUND_FLOWER_PATCH = register("underground_flower_patch", Feature.SIMPLE_BLOCK, Configs.UNDERGROUND_FLOWERS);
		public static final Pointer<ConfiguredFeature<?, ?>> DEAD_LUMICIA_STALK_PATCH = register("dead_lumicia_stalk_patch", Feature.SIMPLE_BLOCK, Configs.DEAD_LUMICIA_STALK);
		public static final Pointer<ConfiguredFeature<?, ?>> TALL_LUMICIA_GRASS_PATCH = register("tall_lumicia_grass_patch", Feature.SIMPLE_BLOCK, Configs.TALL_LUMICIA_GRASS);
		public static final Pointer<ConfiguredFeature<?, ?>> FROZEN_ANTINATRIC_FORMATION_PATCH = register("frozen_antinatric_formation_patch", Feature.SIMPLE_BLOCK, Configs.FROZEN_ANTINATRIC_FORMATION);
		public static final Pointer<ConfiguredFeature<?, ?>> FROZEN_ANTINATRIC_FORMATION_CLUMP = register("frozen_antinatric_formation_clump", GlacidusFeatures.ROCK_FORMATION_CLUMP, Configs.FROZEN_ANTINATRIC_FORMATION);

		/**
		 * Registers every recorded configured feature through the context; HashMap order is not
		 * defined, so entries are registered in no fixed order.
		 */
		public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> bootstrap)
		{
			POINTERS.forEach((key, pointer) ->
			{
				System.out.println("Registering " + pointer.getKey().toString());
				bootstrap.register(pointer.getKey(), pointer.getInstance().apply(bootstrap));
			});
		}

		public static void init()
		{
		}

		/**
		 * The generic bounds tie the feature to its configuration type, so pairing a feature with
		 * the wrong configuration does not compile. This overload ignores the context and forwards
		 * to the function overload.
		 */
		private static <FC extends FeatureConfiguration, F extends Feature<FC>> Pointer<ConfiguredFeature<?, ?>> register(String key, F feature, Supplier<FC> config)
		{
			return register(key, feature, (c) -> config);
		}

		private static <FC extends FeatureConfiguration, F extends Feature<FC>> Pointer<ConfiguredFeature<?, ?>> register(String key, F feature, Function<BootstrapContext<?>, Supplier<FC>> config)
		{
			// Only the Pointer is made here; the configuration supplier runs and the
			// ConfiguredFeature is built when the Pointer's function is applied during bootstrap.
			var pointer = new Pointer<>(Registries.CONFIGURED_FEATURE, key, (c) -> new ConfiguredFeature<>(feature, config.apply(c).get()));

			// Outside data generation the Pointer is still returned, so callers can use its key,
			// but it is not recorded and bootstrap will not register it.
			if (DatagenModLoader.isRunningDataGen())
				POINTERS.put(Glacidus.locate(key), pointer);

			return pointer;
		}

		public static Pointer<ConfiguredFeature<?, ?>> createBasicTree(String key, BlockState log, BlockState leaves, int height)
		{
			return createBasicTree(key, log, leaves, height, 2);
		}

		/**
		 * Same shape as DUMMY_CONFIG with the given blocks: trunk height is height plus 0 to
		 * randHeight, so the default of 2 with height 5 gives trunks of 5 to 7 blocks.
		 */
		public static Pointer<ConfiguredFeature<?, ?>> createBasicTree(String key, BlockState log, BlockState leaves, int height, int randHeight)
		{
			return register(key, Feature.TREE, () -> new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(log), new StraightTrunkPlacer(height, randHeight, 0), BlockStateProvider.simple(leaves), new BlobFoliagePlacer(ConstantInt.of(2), ConstantInt.of(0), 3), new TwoLayersFeatureSize(1, 0, 1)).ignoreVines().build());
		}

		/**
		 * Interface fields are implicitly public static final; keeping them as suppliers delays
		 * block access until bootstrap.
		 */
		protected interface Configs
		{
			static SimpleBlockConfiguration simplePatch(BlockState state)
			{
				return new SimpleBlockConfiguration(BlockStateProvider.simple(state));
			}

			static SimpleBlockConfiguration weightedPatch(WeightedList.Builder<BlockState> builder)
			{
				return new SimpleBlockConfiguration(new WeightedStateProvider(builder));
			}

			static WeightedList.Builder<BlockState> weighted()
			{
				return WeightedList.builder();
			}

			Supplier<SimpleBlockConfiguration> LUMICIA_GRASS = () -> simplePatch(GlacidusBlocks.short_lumicia_grass.defaultBlockState());
			Supplier<SimpleBlockConfiguration> TALL_LUMICIA_GRASS = () -> simplePatch(GlacidusBlocks.tall_lumicia_grass.defaultBlockState());
			/**
			 * Five flowers, each with weight 1, so each block is chosen with a chance of 1 in 5.
			 */
			Supplier<SimpleBlockConfiguration> UNDERGROUND_FLOWERS = () -> weightedPatch(weighted().add(GlacidusBlocks.aurantiacus_flower.defaultBlockState(), 1).add(GlacidusBlocks.crysial_flower.defaultBlockState(), 1).add(GlacidusBlocks.flavula_flower.defaultBlockState(), 1).add(GlacidusBlocks.pulphorus_flower.defaultBlockState(), 1).add(GlacidusBlocks.solegia_flower.defaultBlockState(), 1));

			Supplier<SimpleBlockConfiguration> DEAD_LUMICIA_STALK = () -> simplePatch(GlacidusBlocks.dead_lumicia_stalk.defaultBlockState());
			Supplier<SimpleBlockConfiguration> FROZEN_ANTINATRIC_FORMATION = () -> simplePatch(GlacidusBlocks.frozen_antinatric_formation.defaultBlockState());
		}
	}

	public static class Placements
	{
		/**
		 * Declared before the register-calling fields for the same initialization-order reason as
		 * in Configured.
		 */
		private static final Map<Identifier, Pointer<PlacedFeature>> POINTERS = new HashMap<>();

		/**
		 * Modifiers run in list order: the rarity filter passes about 1 chunk in 7, the position
		 * is spread within the chunk, moved to the top solid block, and then dropped unless the
		 * biome lists this feature.
		 */
		public static final Pointer<PlacedFeature> SURFACE_SPIKES = register("surface_spikes", Configured.SURFACE_SPIKE, List.of(RarityFilter.onAverageOnceEvery(7), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_TOP_SOLID, BiomeFilter.biome()));
		/**
		 * About 1 chunk in 12 passes; countExtra gives 1 position, or 2 with a 0.05 chance, each
		 * at a uniform height from 150 to 190.
		 */
		public static final Pointer<PlacedFeature> BOOSTER_ISLAND = register("booster_island", Configured.BOOSTER_ISLAND, List.of(RarityFilter.onAverageOnceEvery(12), PlacementUtils.countExtra(1, 0.05F, 1), InSquarePlacement.spread(), HeightRangePlacement.uniform(VerticalAnchor.absolute(150), VerticalAnchor.absolute(190)), BiomeFilter.biome()));
		/**
		 * Passes about every second chunk, then picks one position on each vertical layer found.
		 */
		public static final Pointer<PlacedFeature> UNDERGROUND_LAKE = register("underground_lake", Configured.UNDERGROUND_LAKE, List.of(RarityFilter.onAverageOnceEvery(2), CountOnEveryLayerPlacement.of(1), BiomeFilter.biome()));
		/**
		 * From the max core height up to 110, with 10 attempts per chunk; opesium runs up to 127
		 * with 4 attempts, and glacidite starts at the max underground height with 20.
		 */
		public static final Pointer<PlacedFeature> UNDERGROUND_LUMICIA_DIRT_BLOB = register("underground_lumicia_dirt_blob", Configured.LUMICIA_DIRT_BLOB, countRange(Glacidus.getMaxCoreHeight(), 110, 10));
		public static final Pointer<PlacedFeature> UNDERGROUND_EUKEITE_ORE = register("underground_eukeite_ore", Configured.EUKEITE_ORE, countRange(Glacidus.getMaxCoreHeight(), 110, 8));
		public static final Pointer<PlacedFeature> UNDERGROUND_OPESIUM_ORE = register("underground_opesium_ore", Configured.OPESIUM_ORE, countRange(Glacidus.getMaxCoreHeight(), 127, 4));
		public static final Pointer<PlacedFeature> SURFACE_GLACIDITE_ORE = register("surface_glacidite_ore", Configured.GLACIDITE_ORE, countRange(Glacidus.getMaxUndergroundHeight(), 127, 20));
		/**
		 * The two-argument countRange runs from the world bottom up to the max core height, with 4
		 * attempts per chunk.
		 */
		public static final Pointer<PlacedFeature> CORE_PULSATION_ORE = register("core_pulsation_ore", Configured.PULSATION_ORE, countRange(Glacidus.getMaxCoreHeight(), 4));
		/**
		 * Six positions per layer, each handed to the random tree selector.
		 */
		public static final Pointer<PlacedFeature> UNDERGROUND_VEGETATION = register("underground_vegetation", Configured.UNDERGROUND_VEGETATION, List.of(CountOnEveryLayerPlacement.of(6), BiomeFilter.biome()));
		/**
		 * patch appends its own steps after these: 4 positions per layer times 64 tries gives 256
		 * candidates per layer, each offset and kept only if it is air.
		 */
		public static final Pointer<PlacedFeature> UNDERGROUND_LUMICIA_GRASS_64 = register("underground_lumicia_grass_64", Configured.LUMICIA_GRASS_PATCH, patch(64, List.of(CountOnEveryLayerPlacement.of(4), BiomeFilter.biome())));
		public static final Pointer<PlacedFeature> UNDERGROUND_TALL_LUMICIA_GRASS_10 = register("underground_lumicia_grass_10", Configured.TALL_LUMICIA_GRASS_PATCH, patch(10, List.of(CountOnEveryLayerPlacement.of(4), BiomeFilter.biome())));
		public static final Pointer<PlacedFeature> UNDERGROUND_FLOWERS_24 = register("underground_flowers_24", Configured.UNDERGROUND_FLOWER_PATCH, patch(24, List.of(CountOnEveryLayerPlacement.of(1), BiomeFilter.biome())));
		public static final Pointer<PlacedFeature> UNDERGROUND_GRAPE_VINES = register("underground_grape_vines", Configured.GRAPE_VINES, List.of(CountOnEveryLayerPlacement.of(4), BiomeFilter.biome()));
		/**
		 * 3 spread positions on the top solid block, each then repeated for 10 offset tries,
		 * giving 30 candidate spots per chunk.
		 */
		public static final Pointer<PlacedFeature> FROZEN_ANTINATRIC_FORMATION_10 = register("frozen_antinatric_formation_10", Configured.FROZEN_ANTINATRIC_FORMATION_PATCH, patch(10, List.of(CountPlacement.of(3), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_TOP_SOLID, BiomeFilter.biome())));
		public static final Pointer<PlacedFeature> DEAD_LUMICIA_STALKS_10 = register("dead_lumicia_stalk_10", Configured.DEAD_LUMICIA_STALK_PATCH, patch(10, List.of(CountOnEveryLayerPlacement.of(1), BiomeFilter.biome())));
		/**
		 * BiasedToBottomInt gives 0 to 9 attempts per chunk with low counts more likely; RANGE_4_4
		 * spans from 4 above the world bottom to 4 below its top.
		 */
		public static final Pointer<PlacedFeature> CRYSIUM = register("crysium", Configured.CRYSIUM_CRYSTAL, List.of(CountPlacement.of(BiasedToBottomInt.of(0, 9)), InSquarePlacement.spread(), PlacementUtils.RANGE_4_4, BiomeFilter.biome()));
		/**
		 * Uses the same configured crystal as CRYSIUM, with a fixed 10 attempts over the full
		 * height range, adding to it.
		 */
		public static final Pointer<PlacedFeature> CRYSIUM_EXTRA = register("crysium_extra", Configured.CRYSIUM_CRYSTAL, List.of(CountPlacement.of(10), InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome()));
		/**
		 * 3 attempts per chunk between 10 blocks above the max core height and 95.
		 */
		public static final Pointer<PlacedFeature> FROZEN_ANTINATRIC_FORMATION_CLUMP_COMMON = register("frozen_rock_formation_common", Configured.FROZEN_ANTINATRIC_FORMATION_CLUMP, countRange(Glacidus.getMaxCoreHeight() + 10, 95, 3));

		public static void bootstrap(BootstrapContext<PlacedFeature> bootstrap)
		{
			// Same as the configured bootstrap; each placed feature finds its configured feature
			// through this context when its Pointer is applied.
			POINTERS.forEach((key, pointer) -> bootstrap.register(pointer.getKey(), pointer.getInstance().apply(bootstrap)));
		}

		public static void init()
		{
		}

		private static Pointer<PlacedFeature> register(String key, Pointer<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> mods)
		{
			// Holds the configured Pointer and resolves its holder only when bootstrap applies the
			// function. List.copyOf stores an unmodifiable copy of the modifiers.
			var pointer = new Pointer<>(Registries.PLACED_FEATURE, key, (c) -> new PlacedFeature(feature.getHolder(c).get(), List.copyOf(mods)));

			if (DatagenModLoader.isRunningDataGen())
				POINTERS.put(Glacidus.locate(key), pointer);

			return pointer;
		}

		/**
		 * VerticalAnchor.bottom follows the world's minimum height, so only the top is a fixed Y.
		 */
		private static List<PlacementModifier> countRange(int top, int count)
		{
			return List.of(CountPlacement.of(count), InSquarePlacement.spread(), HeightRangePlacement.uniform(VerticalAnchor.bottom(), VerticalAnchor.absolute(top)), BiomeFilter.biome());
		}

		private static List<PlacementModifier> countRange(int bottom, int top, int count)
		{
			return List.of(CountPlacement.of(count), InSquarePlacement.spread(), HeightRangePlacement.uniform(VerticalAnchor.absolute(bottom), VerticalAnchor.absolute(top)), BiomeFilter.biome());
		}

		private static List<PlacementModifier> countRange(HeightRangePlacement heightRange, int count)
		{
			return List.of(CountPlacement.of(count), InSquarePlacement.spread(), heightRange, BiomeFilter.biome());
		}

		private static List<PlacementModifier> flower(int count, boolean average)
		{
			return List.of(average ? RarityFilter.onAverageOnceEvery(count) : CountPlacement.of(count), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_WORLD_SURFACE, BiomeFilter.biome());
		}

		private static List<PlacementModifier> countNoise(double threshold, int below, int above)
		{
			return countNoise(threshold, below, above, PlacementUtils.HEIGHTMAP);
		}

		private static List<PlacementModifier> countNoise(double threshold, int below, int above, PlacementModifier heightmap)
		{
			return List.of(NoiseThresholdCountPlacement.of(threshold, below, above), InSquarePlacement.spread(), heightmap, BiomeFilter.biome());
		}

		/**
		 * Defaults the filter to air only, so patch blocks never replace existing blocks.
		 */
		private static List<PlacementModifier> patch(int tries, List<PlacementModifier> baseMods)
		{
			return patch(tries, BlockPredicate.ONLY_IN_AIR_PREDICATE, baseMods);
		}

		/**
		 * The base modifiers pick the centers; the count then multiplies each center by tries
		 * before the offset and filter run, so each try gets its own offset and its own check.
		 */
		private static List<PlacementModifier> patch(int tries, BlockPredicate filter, List<PlacementModifier> baseMods)
		{
			List<PlacementModifier> mods = new ArrayList<>(baseMods);
			mods.add(CountPlacement.of(tries));
			// Triangular spread of up to 7 blocks horizontally and 3 vertically, biased toward the
			// center.
			mods.add(RandomOffsetPlacement.ofTriangle(7, 3));
			mods.add(BlockPredicateFilter.forPredicate(filter));
			return List.copyOf(mods);
		}
	}
}
