/*
 * Generates the client resource data for the "glacidus" namespace: item models, block state
 * definitions with their block models, and equipment layer assets. ModelProvider calls
 * registerModels, which passes the output sinks of its block and item generators to the nested
 * Items and States helpers, and each helper's run method pushes its definitions into those sinks.
 * Equipment is a separate data provider. It collects equipment client info into a map, rejecting
 * duplicate keys, then writes each entry as JSON. States replaces a static generator map before
 * generating block families, so that order matters.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.block.GrapeVineBlock;
import com.zalrovia.glacidus.block.RockFormationBlock;
import com.zalrovia.glacidus.client.render.GlacidusRenderRefs;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusEquipmentAssets;
import com.zalrovia.glacidus.registry.GlacidusItems;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.EquipmentAssetProvider;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ItemModelOutput;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.blockstates.ConditionBuilder;
import net.minecraft.client.data.models.blockstates.MultiPartGenerator;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.client.renderer.block.dispatch.Variant;
import net.minecraft.client.renderer.block.dispatch.VariantMutator;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.Direction;
import net.minecraft.data.BlockFamily;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.random.Weighted;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.neoforged.neoforge.client.model.ExtraFaceData;
import net.neoforged.neoforge.client.model.generators.template.ExtendedModelTemplate;

public class GlacidusModelProv extends ModelProvider
{
	/**
	 * The string passed up is the namespace whose blocks and items these generators describe.
	 */
	public GlacidusModelProv(PackOutput output)
	{
		super(output, "glacidus");
	}

	/**
	 * A two-layer flat item that requires a layer1 texture and attaches NeoForge extra face data
	 * (-1, 15, false) to layer1 only, so the overlay carries those settings while layer0 keeps
	 * default face data.
	 */
	static final ExtendedModelTemplate EMISSIVE_ITEM = ModelTemplates.FLAT_ITEM.extend().requiredTextureSlot(TextureSlot.LAYER1).itemLayerFaceData("layer1", new ExtraFaceData(-1, 15, false)).build();
	/**
	 * The same face data on layer0 of a single-layer flat item, so it covers the whole sprite;
	 * pulsation_chunk uses it.
	 */
	static final ExtendedModelTemplate FULLY_EMISSIVE_ITEM = ModelTemplates.FLAT_ITEM.extend().itemLayerFaceData("layer0", new ExtraFaceData(-1, 15, false)).build();

	/**
	 * Delegates unchanged; the returned future is whatever ModelProvider produces for the
	 * collected models.
	 */
	@Override
	public CompletableFuture<?> run(CachedOutput output)
	{
		return super.run(output);
	}

	@Override
	protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels)
	{
		// Items writes into the item generator's sinks and States into the block generator's
		// sinks, so both helpers feed the same collections that ModelProvider saves.
		new Items(itemModels.itemModelOutput, itemModels.modelOutput).run();

		new States(blockModels.blockStateOutput, blockModels.itemModelOutput, blockModels.modelOutput).run();
	}

	/**
	 * Subclassed only to reach the protected helpers of ItemModelGenerators, such as
	 * generateFlatItem and generateSpear, with the shared sinks passed in.
	 */
	public static class Items extends ItemModelGenerators
	{
		public Items(ItemModelOutput output, BiConsumer<Identifier, ModelInstance> models)
		{
			super(output, models);
		}

		/**
		 * Each call registers exactly one item's model; block items are handled by States instead.
		 */
		public void run()
		{
			this.handheldItem(GlacidusItems.eukeite_sword);
			this.handheldItem(GlacidusItems.eukeite_pickaxe);
			this.handheldItem(GlacidusItems.eukeite_axe);
			this.handheldItem(GlacidusItems.eukeite_shovel);
			this.handheldItem(GlacidusItems.eukeite_hoe);
			this.generateSpear(GlacidusItems.eukeite_spear);
			this.handheldItem(GlacidusItems.glacidite_sword);
			this.handheldItem(GlacidusItems.glacidite_pickaxe);
			this.handheldItem(GlacidusItems.glacidite_axe);
			this.handheldItem(GlacidusItems.glacidite_shovel);
			this.handheldItem(GlacidusItems.glacidite_hoe);
			this.generateSpear(GlacidusItems.glacidite_spear);
			this.basicItem(GlacidusItems.grapes);
			this.basicItem(GlacidusItems.grape_juice);
			this.basicItem(GlacidusItems.raisins);
			this.basicItem(GlacidusItems.raw_porcali_flank);
			this.basicItem(GlacidusItems.grilled_porcali_flank);
			this.glowingItem(GlacidusItems.merialces_hide);
			this.basicItem(GlacidusItems.eukeite);
			this.basicItem(GlacidusItems.glacidite_fragment);
			this.basicItem(GlacidusItems.crysium);
			this.basicItem(GlacidusItems.opesium);
			this.generateFlatItem(GlacidusItems.pulsation_chunk, FULLY_EMISSIVE_ITEM);
			this.glowingItem(GlacidusItems.merialces_hide_helmet);
			this.glowingItem(GlacidusItems.merialces_hide_chestplate);
			this.glowingItem(GlacidusItems.merialces_hide_leggings);
			this.glowingItem(GlacidusItems.merialces_hide_boots);
			this.basicItem(GlacidusItems.glacidite_helmet);
			this.basicItem(GlacidusItems.glacidite_chestplate);
			this.basicItem(GlacidusItems.glacidite_leggings);
			this.basicItem(GlacidusItems.glacidite_boots);
			this.basicItem(GlacidusItems.residuum);
			this.basicItem(GlacidusItems.glacium_bucket);
			this.glowingItem(GlacidusItems.artifact_1);
			this.basicItem(GlacidusItems.artifact_2);
			this.glowingItem(GlacidusItems.artifact_3);
			this.basicItem(GlacidusItems.artifact_4);
			this.basicItem(GlacidusItems.artifact_5);
			this.basicItem(GlacidusItems.artifact_6);
			// The two ints are the base and spot tint colours handed to generateLegacySpawnEgg.
			this.generateLegacySpawnEgg(GlacidusItems.porcali_spawn_egg, 13936891, 4063078);
			this.generateLegacySpawnEgg(GlacidusItems.merialces_spawn_egg, 3955324, 9360121);
			this.generateLegacySpawnEgg(GlacidusItems.drop_spider_spawn_egg, 2636625, 2676401);
			this.generateLegacySpawnEgg(GlacidusItems.morprous_spawn_egg, 7772327, 10235794);
			this.generateLegacySpawnEgg(GlacidusItems.frigispitor_spawn_egg, 7855079, 13039823);
		}

		/**
		 * Layer0 is the item's own texture and layer1 the same path with "_emissive" appended; for
		 * a model location ns:item/x the textures are ns:item/x and ns:item/x_emissive, so both
		 * must exist.
		 */
		public void glowingItem(Item item)
		{
			Identifier loc = ModelLocationUtils.getModelLocation(item);
			Identifier model = EMISSIVE_ITEM.create(item, TextureMapping.layered(sprite(loc), sprite(loc.withSuffix("_emissive"))), this.modelOutput);
			// A plain model reference, with no tint sources.
			this.itemModelOutput.accept(item, ItemModelUtils.plainModel(model));
		}

		/**
		 * Every egg shares the same two textures, so only the two constant tints tell the eggs
		 * apart.
		 */
		@Deprecated
		public void generateLegacySpawnEgg(Item item, int base, int spots)
		{
			Identifier model = ModelTemplates.TWO_LAYERED_ITEM.create(item, TextureMapping.layered(sprite(Glacidus.locate("item/legacy_spawn_egg")), sprite(Glacidus.locate("item/legacy_spawn_egg_overlay"))), this.modelOutput);
			// The order of the tint array matters: index 0 tints layer0 with base, and index 1
			// tints the overlay with spots.
			this.itemModelOutput.accept(item, ItemModelUtils.tintedModel(model, new ItemTintSource[] { ItemModelUtils.constantTint(base), ItemModelUtils.constantTint(spots) }));
		}

		/**
		 * Plain generated-item display, used for materials, food and armour.
		 */
		private void basicItem(Item item)
		{
			this.generateFlatItem(item, ModelTemplates.FLAT_ITEM);
		}

		/**
		 * Uses the handheld template so tools are posed like vanilla tools in hand.
		 */
		private void handheldItem(Item item)
		{
			this.generateFlatItem(item, ModelTemplates.FLAT_HANDHELD_ITEM);
		}

		/**
		 * Wraps a texture identifier in the Material type that TextureMapping.layered expects.
		 */
		private static final Material sprite(Identifier tex)
		{
			return new Material(tex);
		}
	}

	/**
	 * Overrides run with its own map and path provider rather than relying on the parent's
	 * registration flow, so bootstrap is the only source of entries.
	 */
	public static class Equipment extends EquipmentAssetProvider
	{
		private final PackOutput.PathProvider pathProvider;

		public Equipment(PackOutput output)
		{
			super(output);
			// Targets the resource pack's "equipment" folder, so each asset key is written as a
			// JSON file named by its key under that folder.
			this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "equipment");
		}

		@Override
		public CompletableFuture<?> run(CachedOutput output)
		{
			Map<ResourceKey<EquipmentAsset>, EquipmentClientInfo> map = new HashMap<>();
			bootstrap((asset, info) ->
			{
				// putIfAbsent returns the previous value, so a non-null result means the key was
				// already given; failing here stops generation instead of silently keeping one of
				// the two definitions.
				if (map.putIfAbsent(asset, info) != null)
					throw new IllegalStateException("Tried to register equipment asset twice for id: " + asset);
			});
			// Encodes every map entry with the EquipmentClientInfo codec and completes when all
			// files are written; the HashMap order does not affect the output.
			return DataProvider.saveAll(output, EquipmentClientInfo.CODEC, this.pathProvider::json, map);
		}

		/**
		 * Static and sink-based, so any consumer of key/info pairs can collect the same
		 * definitions.
		 */
		static void bootstrap(BiConsumer<ResourceKey<EquipmentAsset>, EquipmentClientInfo> output)
		{
			// Two humanoid layer sets are stacked in order: the base hide texture first, then the
			// "_emissive" one drawn over it.
			output.accept(GlacidusEquipmentAssets.MERIALCES_HIDE, EquipmentClientInfo.builder().addHumanoidLayers(Glacidus.locate("merialces_hide")).addHumanoidLayers(Glacidus.locate("merialces_hide_emissive")).build());
			// Uses the parent provider's onlyHumanoid helper to build a single humanoid layer set.
			output.accept(GlacidusEquipmentAssets.GLACIDITE, onlyHumanoid(Glacidus.find("glacidite")));
		}
	}

	/**
	 * Subclassed to reach the protected block state helpers; each create method below writes block
	 * states, models and sometimes item models into the shared sinks.
	 */
	public static class States extends BlockModelGenerators
	{
		public States(Consumer<BlockModelDefinitionGenerator> blockStateOutput, ItemModelOutput itemModelOutput, BiConsumer<Identifier, ModelInstance> modelOutput)
		{
			super(blockStateOutput, itemModelOutput, modelOutput);
		}

		public void run()
		{
			// The static map is copied into a mutable HashMap before the puts, and the assignment
			// changes it for the rest of the run. This must come before the family loop, which
			// reads the map when building each family's base block.
			FULL_BLOCK_MODEL_CUSTOM_GENERATORS = new HashMap<>(FULL_BLOCK_MODEL_CUSTOM_GENERATORS);

			// These two stones get a mirrored cube generator instead of the default full-block
			// model.
			FULL_BLOCK_MODEL_CUSTOM_GENERATORS.put(GlacidusBlocks.frozen_antinatric_stone, BlockModelGenerators::createMirroredCubeGenerator);
			FULL_BLOCK_MODEL_CUSTOM_GENERATORS.put(GlacidusBlocks.thawed_antinatric_stone, BlockModelGenerators::createMirroredCubeGenerator);

			// Only families flagged for model generation are processed, each keyed by its base
			// block's textures.
			GlacidusBlockFamilies.getFamilies().stream().filter(BlockFamily::shouldGenerateModel).forEach(fam ->
			{
				this.family(fam.getBaseBlock()).generateFor(fam);
			});

			// Particle-only blocks have no visible geometry; the particle texture is borrowed from
			// the named vanilla block.
			this.createParticleOnlyBlock(GlacidusBlocks.glacium, Blocks.PACKED_ICE);
			this.createParticleOnlyBlock(GlacidusBlocks.glacidus_portal, Blocks.OBSIDIAN);

			this.createStalagmite();
			this.createBooster();
			this.createCrysiumBulb();

			this.createCrossBlock(GlacidusBlocks.short_lumicia_grass, BlockModelGenerators.PlantType.NOT_TINTED);
			// The block gets a cross model, and the item is a flat sprite of the block texture
			// rather than a block-shaped model.
			this.registerSimpleItemModel(GlacidusBlocks.short_lumicia_grass, this.createFlatItemModelWithBlockTexture(GlacidusBlocks.short_lumicia_grass.asItem(), GlacidusBlocks.short_lumicia_grass));
			this.createDoublePlantWithDefaultItem(GlacidusBlocks.tall_lumicia_grass, BlockModelGenerators.PlantType.NOT_TINTED);
			// Each plant call also produces the potted block's state, and EMISSIVE_NOT_TINTED is
			// chosen for the flowers only.
			this.createPlantWithDefaultItem(GlacidusBlocks.dead_lumicia_stalk, GlacidusBlocks.potted_dead_lumicia, BlockModelGenerators.PlantType.NOT_TINTED);
			this.createPlantWithDefaultItem(GlacidusBlocks.crysial_flower, GlacidusBlocks.potted_crysial_flower, BlockModelGenerators.PlantType.EMISSIVE_NOT_TINTED);
			this.createPlantWithDefaultItem(GlacidusBlocks.pulphorus_flower, GlacidusBlocks.potted_pulphorus_flower, BlockModelGenerators.PlantType.EMISSIVE_NOT_TINTED);
			this.createPlantWithDefaultItem(GlacidusBlocks.solegia_flower, GlacidusBlocks.potted_solegia_flower, BlockModelGenerators.PlantType.EMISSIVE_NOT_TINTED);
			this.createPlantWithDefaultItem(GlacidusBlocks.aurantiacus_flower, GlacidusBlocks.potted_aurantiacus_flower, BlockModelGenerators.PlantType.EMISSIVE_NOT_TINTED);
			this.createPlantWithDefaultItem(GlacidusBlocks.flavula_flower, GlacidusBlocks.potted_flavula_flower, BlockModelGenerators.PlantType.EMISSIVE_NOT_TINTED);

			// Dirt gets random rotated and mirrored variants, and its texture is reused below as
			// the grass block's bottom.
			this.createRotatedMirroredVariantBlock(GlacidusBlocks.lumicia_dirt);
			this.createGrassBlock(GlacidusBlocks.lumicia_grass_block, GlacidusBlocks.lumicia_dirt);
			this.createChest(GlacidusBlocks.underground_chest, GlacidusBlocks.underground_planks, GlacidusRenderRefs.UNDERGROUND_CHEST_TEXTURE, true);
			this.simpleBlock(GlacidusBlocks.glacidus_portal_frame);
			// The portal block is particle-only, so its item needs its own flat item-texture
			// model.
			this.registerSimpleItemModel(GlacidusBlocks.glacidus_portal, this.createFlatItemModel(GlacidusBlocks.glacidus_portal.asItem()));

			this.emissiveCube(GlacidusBlocks.eukeite_ore);
			this.simpleBlock(GlacidusBlocks.glacidite_ore);
			this.simpleBlock(GlacidusBlocks.crysium_deposit);
			this.emissiveCube(GlacidusBlocks.opesium_ore);
			this.emissiveCube(GlacidusBlocks.pulsation_ore);
			this.simpleBlock(GlacidusBlocks.crysium_block);
			// Each log gets vertical and horizontal variants, and the matching wood block reuses
			// the log's side texture on every face.
			this.woodProvider(GlacidusBlocks.underground_log).logWithHorizontal(GlacidusBlocks.underground_log).wood(GlacidusBlocks.underground_wood);
			this.woodProvider(GlacidusBlocks.stripped_underground_log).logWithHorizontal(GlacidusBlocks.stripped_underground_log).wood(GlacidusBlocks.stripped_underground_wood);
			this.createPlantWithDefaultItem(GlacidusBlocks.lumicia_sapling, GlacidusBlocks.potted_lumicia_sapling, BlockModelGenerators.PlantType.NOT_TINTED);
			this.createLumiciaLeaves();
			this.bookshelf(GlacidusBlocks.underground_bookshelf, GlacidusBlocks.underground_planks);

			this.multifaceBlock(GlacidusBlocks.underground_ladder);

			this.createGrapeVine();
			this.createSmoothSlab(GlacidusBlocks.frozen_smooth_antinatric_stone_slab, GlacidusBlocks.frozen_smooth_antinatric_stone);
		}

		/**
		 * Builds two full leaf models and lets the block state pick between them by weight.
		 */
		public void createLumiciaLeaves()
		{
			Block block = GlacidusBlocks.underground_leaves;
			Identifier leavesModel = TexturedModel.LEAVES.create(block, this.modelOutput);
			// The "_emissive" suffix gives the second model its own location; ALL takes the leaves
			// texture and ALL_EMISSIVE the leaves "_emissive" texture.
			Identifier emissiveLeavesModel = EMISSIVE_TEMPLATE.createWithSuffix(block, "_emissive", new TextureMapping().put(TextureSlot.ALL, TextureMapping.getBlockTexture(block)).put(ALL_EMISSIVE, TextureMapping.getBlockTexture(block, "_emissive")), this.modelOutput);

			// Weights 2 and 1 total 3, so each placed leaf has a 1 in 3 chance of the emissive
			// model, chosen per position.
			WeightedList<Variant> variants = WeightedList.of(new Weighted(plainModel(leavesModel), 2), new Weighted(plainModel(emissiveLeavesModel), 1));

			this.blockStateOutput.accept(MultiVariantGenerator.dispatch(block, new MultiVariant(variants)));
		}

		/**
		 * DOWN decides between two cross models: true gives the "_downwards" model, false the
		 * plain-named model with the "_upwards" texture.
		 */
		public void createStalagmite()
		{
			RockFormationBlock block = GlacidusBlocks.frozen_antinatric_formation;
			MultiVariant hanging = plainVariant(ModelTemplates.CROSS.createWithSuffix(block, "_downwards", new TextureMapping().put(TextureSlot.CROSS, TextureMapping.getBlockTexture(block, "_downwards")), this.modelOutput));
			MultiVariant standing = plainVariant(ModelTemplates.CROSS.create(block, new TextureMapping().put(TextureSlot.CROSS, TextureMapping.getBlockTexture(block, "_upwards")), this.modelOutput));
			this.blockStateOutput.accept(MultiVariantGenerator.dispatch(block).with(PropertyDispatch.initial(RockFormationBlock.DOWN).select(true, hanging).select(false, standing)));
			// The item always shows the upward-pointing texture.
			this.registerSimpleItemModel(block.asItem(), this.createFlatItemModelWithBlockTexture(block.asItem(), block, "_upwards"));
		}

		/**
		 * Builds a multipart vine whose parts are added for each attached side, with an extra
		 * fruit part on attached sides when MATURE is true.
		 */
		public void createGrapeVine()
		{
			TextureSlot vine = TextureSlot.create("vine");
			Block block = GlacidusBlocks.lumicia_vine;
			// Both templates use the vanilla vine model as parent; the mature model swaps the vine
			// texture for "_mature" but keeps the base texture for particles.
			MultiVariant plain = BlockModelGenerators.plainVariant(ModelTemplates.create("vine", vine, TextureSlot.PARTICLE).create(block, new TextureMapping().put(vine, TextureMapping.getBlockTexture(block)).put(TextureSlot.PARTICLE, TextureMapping.getBlockTexture(block)), this.modelOutput));
			MultiVariant fruity = BlockModelGenerators.plainVariant(ModelTemplates.create("vine", vine, TextureSlot.PARTICLE).createWithSuffix(block, "_mature", new TextureMapping().put(vine, TextureMapping.getBlockTexture(block, "_mature")).put(TextureSlot.PARTICLE, TextureMapping.getBlockTexture(block)), this.modelOutput));


			// Matches only when no side is attached and MATURE is false; that state gets the
			// unrotated plain model without UV lock.
			ConditionBuilder condition = condition().term(GrapeVineBlock.NORTH, false).term(GrapeVineBlock.EAST, false).term(GrapeVineBlock.SOUTH, false).term(GrapeVineBlock.WEST, false).term(GrapeVineBlock.UP, false).term(GrapeVineBlock.MATURE, false);

			MultiPartGenerator part = MultiPartGenerator.multiPart(block);
			// Each get returns the model with UV lock, so textures stay aligned after the
			// rotations applied below.
			Supplier<MultiVariant> base = () -> plain.with(VariantMutator.UV_LOCK.withValue(true));
			Supplier<MultiVariant> baseGrape = () -> fruity.with(VariantMutator.UV_LOCK.withValue(true));

			// @formatter:off
			part.with(condition, plain)
				.with(condition().term(GrapeVineBlock.NORTH, true), base.get())
				.with(condition().term(GrapeVineBlock.EAST, true), base.get().with(Y_ROT_90))
				.with(condition().term(GrapeVineBlock.SOUTH, true), base.get().with(Y_ROT_180))
				.with(condition().term(GrapeVineBlock.WEST, true), base.get().with(Y_ROT_270))
				.with(condition().term(GrapeVineBlock.UP, true), base.get().with(X_ROT_270))
				.with(condition().term(GrapeVineBlock.NORTH, true).term(GrapeVineBlock.MATURE, true), baseGrape.get())
				.with(condition().term(GrapeVineBlock.EAST, true).term(GrapeVineBlock.MATURE, true), baseGrape.get().with(Y_ROT_90))
				.with(condition().term(GrapeVineBlock.SOUTH, true).term(GrapeVineBlock.MATURE, true), baseGrape.get().with(Y_ROT_180))
				.with(condition().term(GrapeVineBlock.WEST, true).term(GrapeVineBlock.MATURE, true), baseGrape.get().with(Y_ROT_270))
				.with(condition().term(GrapeVineBlock.UP, true).term(GrapeVineBlock.MATURE, true), baseGrape.get().with(X_ROT_270));
			// @formatter:on

			this.blockStateOutput.accept(part);
			// The item uses the block's base texture as a flat sprite.
			this.registerSimpleItemModel(block.asItem(), this.createFlatItemModelWithBlockTexture(block.asItem(), block));
		}

		/**
		 * The block itself only supplies a particle texture from its own sprite, so the item needs
		 * a separate flat model.
		 */
		public void createBooster()
		{
			Block booster = GlacidusBlocks.glacidus_booster;
			this.createParticleOnlyBlock(booster);
			this.registerSimpleItemModel(booster.asItem(), this.createFlatItemModelWithBlockTexture(booster.asItem(), booster));
		}

		/**
		 * Torch-shaped models for a standing and a wall variant that share one texture mapping
		 * built from the standing block.
		 */
		public void createCrysiumBulb()
		{
			Block ground = GlacidusBlocks.crysium_bulb;
			Block wall = GlacidusBlocks.wall_crysium_bulb;

			TextureMapping textures = TextureMapping.torch(ground);
			// The standing bulb uses the vanilla redstone torch shape with a single model.
			this.blockStateOutput.accept(createSimpleBlock(ground, plainVariant(ModelTemplates.REDSTONE_TORCH.create(ground, textures, this.modelOutput))));
			// The wall bulb uses the redstone wall torch shape, rotated by ROTATION_TORCH
			// according to its facing.
			this.blockStateOutput.accept(MultiVariantGenerator.dispatch(wall, BlockModelGenerators.plainVariant(ModelTemplates.REDSTONE_WALL_TORCH.create(wall, textures, this.modelOutput))).with(BlockModelGenerators.ROTATION_TORCH));

			// The item is a two-layer sprite of the block texture and its "_emissive" texture,
			// using EMISSIVE_ITEM.
			Identifier model = EMISSIVE_ITEM.create(ground.asItem(), TextureMapping.layered(TextureMapping.getBlockTexture(ground), TextureMapping.getBlockTexture(ground, "_emissive")), this.modelOutput);
			this.itemModelOutput.accept(ground.asItem(), ItemModelUtils.plainModel(model));
		}

		/**
		 * Also writes the parent block's cube_all state, so the parent must get no other block
		 * state.
		 */
		public void createSmoothSlab(Block slab, Block parent)
		{
			TextureMapping cubeTextures = TextureMapping.cube(parent);
			// The sides use the slab's own "_side" texture; top and bottom take whatever the
			// parent's cube mapping resolves for TOP.
			TextureMapping columnTextures = TextureMapping.column(TextureMapping.getBlockTexture(slab, "_side"), cubeTextures.get(TextureSlot.TOP));
			Identifier bottomModel = ModelTemplates.SLAB_BOTTOM.create(slab, columnTextures, this.modelOutput);
			Identifier topModel = ModelTemplates.SLAB_TOP.create(slab, columnTextures, this.modelOutput);
			// createWithOverride places the double-slab model at the slab's location plus
			// "_double", separate from the bottom and top models.
			Identifier doubleModel = ModelTemplates.CUBE_COLUMN.createWithOverride(slab, "_double", columnTextures, this.modelOutput);
			this.blockStateOutput.accept(BlockModelGenerators.createSlab(slab, BlockModelGenerators.plainVariant(bottomModel), BlockModelGenerators.plainVariant(topModel), BlockModelGenerators.plainVariant(doubleModel)));
			this.blockStateOutput.accept(BlockModelGenerators.createSimpleBlock(parent, BlockModelGenerators.plainVariant(ModelTemplates.CUBE_ALL.create(parent, cubeTextures, this.modelOutput))));
		}

		/**
		 * Reuses the vanilla crafting-table texture layout, with the bottom block supplying the
		 * underside.
		 */
		public void craftingTable(Block block, Block bottom)
		{
			this.createCraftingTableLike(block, bottom, TextureMapping::craftingTable);
		}

		/**
		 * A single zero-thickness plane at z 15.2 with shading off; the south face reverses its u
		 * range (16 to 0) so the back shows the texture unmirrored.
		 */
		static final ExtendedModelTemplate LADDER = ModelTemplates.create(TextureSlot.TEXTURE, TextureSlot.PARTICLE).extend().element(e -> e.from(0, 0, 15.2F).to(16F, 16F, 15.2F).shade(false).face(Direction.NORTH, f -> f.uvs(0, 0, 16, 16).texture(TextureSlot.TEXTURE)).face(Direction.SOUTH, f -> f.uvs(16, 0, 0, 16).texture(TextureSlot.TEXTURE))).build();
		/**
		 * Like LADDER but at z 0.1 with shading on and the two faces' UV directions swapped.
		 */
		static final ExtendedModelTemplate LICHEN = ModelTemplates.create(TextureSlot.TEXTURE, TextureSlot.PARTICLE).extend().element(e -> e.from(0, 0, 0.1F).to(16F, 16F, 0.1F).face(Direction.NORTH, f -> f.uvs(16, 0, 0, 16).texture(TextureSlot.TEXTURE)).face(Direction.SOUTH, f -> f.uvs(0, 0, 16, 16).texture(TextureSlot.TEXTURE))).build();

		/**
		 * The presence of a horizontal FACING property picks the ladder path; any other block is
		 * treated as multiface.
		 */
		public void multifaceBlock(Block block)
		{
			boolean ladder = block.defaultBlockState().hasProperty(HorizontalDirectionalBlock.FACING);
			// The model is written at the block's default model location in both branches, which
			// is the location vanilla createMultiface reads for its parts.
			Identifier model = (ladder ? LADDER : LICHEN).create(block, TextureMapping.defaultTexture(block), this.modelOutput);

			if (ladder)
			{
				this.registerSimpleFlatItemModel(block);
				// One model rotated by facing, with a flat item from the item texture.
				this.blockStateOutput.accept(MultiVariantGenerator.dispatch(block, plainVariant(model)).with(ROTATION_HORIZONTAL_FACING));
			}
			else
				this.createMultiface(block);
		}

		/**
		 * The sides show the bookshelf texture, and the ends show the plank texture.
		 */
		public void bookshelf(Block block, Block plank)
		{
			TextureMapping texturemapping = TextureMapping.column(TextureMapping.getBlockTexture(block), TextureMapping.getBlockTexture(plank));
			Identifier model = ModelTemplates.CUBE_COLUMN.create(block, texturemapping, this.modelOutput);
			this.blockStateOutput.accept(BlockModelGenerators.createSimpleBlock(block, BlockModelGenerators.plainVariant(model)));
		}

		public void simpleBlock(Block block)
		{
			this.createTrivialCube(block);
		}

		public static final TextureSlot ALL_EMISSIVE = TextureSlot.create("all_emissive");
		/**
		 * Two overlapping full cubes under block/block: the first draws ALL on each face with
		 * per-face culling, and the second draws ALL_EMISSIVE with light emission 15 and ambient
		 * occlusion off.
		 */
		private static final ExtendedModelTemplate EMISSIVE_TEMPLATE = ModelTemplates.create(TextureSlot.ALL, ALL_EMISSIVE, TextureSlot.PARTICLE).extend().parent(Identifier.withDefaultNamespace("block/block")).element(e ->
		{
			e.from(0f, 0f, 0f).to(16f, 16f, 16f);
			for (Direction dir : Direction.values())
				e.face(dir, f -> f.cullface(dir).texture(TextureSlot.ALL));
		}).element(e ->
		{
			e.from(0f, 0f, 0f).to(16f, 16f, 16f).lightEmission(15).ambientOcclusion(false);
			for (Direction dir : Direction.values())
				e.face(dir, f -> f.cullface(dir).texture(ALL_EMISSIVE));
		}).build();
		/**
		 * The default cube mapping is always overridden in emissiveCube, so the provider mainly
		 * supplies the template.
		 */
		private static final TexturedModel.Provider EMISSIVE_MODEL = TexturedModel.createDefault(TextureMapping::cube, EMISSIVE_TEMPLATE);

		public void emissiveCube(Block block)
		{
			// For eukeite_ore this maps ALL and PARTICLE to eukeite_ore and ALL_EMISSIVE to
			// eukeite_ore_emissive.
			this.blockStateOutput.accept(BlockModelGenerators.createSimpleBlock(block, plainVariant(EMISSIVE_MODEL.updateTexture(mappings -> mappings.put(TextureSlot.ALL, TextureMapping.getBlockTexture(block)).put(TextureSlot.PARTICLE, TextureMapping.getBlockTexture(block)).put(ALL_EMISSIVE, TextureMapping.getBlockTexture(block, "_emissive"))).create(block, this.modelOutput))));
		}

		/**
		 * Builds the snowy and normal models and lets createGrassLikeBlock choose between them.
		 */
		public void createGrassBlock(Block grass, Block dirt)
		{
			Material texture = TextureMapping.getBlockTexture(dirt);
			// In the snowy model the dirt texture is the bottom and is copied into the particle
			// slot, with the grass "_top" texture on top and its "_snow" texture on the sides.
			TextureMapping texturemapping = (new TextureMapping()).put(TextureSlot.BOTTOM, texture).copyForced(TextureSlot.BOTTOM, TextureSlot.PARTICLE).put(TextureSlot.TOP, TextureMapping.getBlockTexture(grass, "_top")).put(TextureSlot.SIDE, TextureMapping.getBlockTexture(grass, "_snow"));
			MultiVariant snowed = plainVariant(ModelTemplates.CUBE_BOTTOM_TOP.createWithSuffix(grass, "_snow", texturemapping, this.modelOutput));
			// The normal model keeps the default top/bottom mapping but replaces the bottom with
			// dirt, then gets random Y-rotated variants like vanilla grass.
			MultiVariant normal = createRotatedVariants(BlockModelGenerators.plainModel(TexturedModel.CUBE_TOP_BOTTOM.get(grass).updateTextures((mapping) ->
			{
				mapping.put(TextureSlot.BOTTOM, texture);
			}).create(grass, this.modelOutput)));
			this.createGrassLikeBlock(grass, normal, snowed);
		}
	}
}
