/*
 * Generates tag data for the glacidus namespace, with one nested provider each for blocks, items,
 * entity types, biomes, fluids, timelines and damage types. The data generator calls each
 * provider's addTags, which fills tag builders through tag(), and those builders are written out
 * as tag files. ItemProv receives the block tag lookup as a future, so its copy calls mirror
 * whatever BlockProv built for the same block tags. The matching helpers scan built-in registries,
 * keep only entries whose key namespace is "glacidus", and then apply a predicate. Many tags are
 * built from references to other tags, and those references are resolved only when tags are
 * loaded.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.registry.GlacidusBiomes;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusDamageTypes;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusFluids;
import com.zalrovia.glacidus.registry.GlacidusItems;
import com.zalrovia.glacidus.registry.GlacidusTimelines;
import com.zalrovia.glacidus.util.Pointer;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.data.tags.TimelineTagsProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TimelineTags;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagCopyingItemTagProvider;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

/**
 * Only a container for the nested providers; it holds no state, and each nested class is
 * constructed on its own from a DataGenerator and a lookup future.
 */
public class GlacidusTagProv
{

	/**
	 * Builds block tags from direct entries, tag references and class-based registry scans;
	 * ItemProv copies several of the resulting tags into item tags.
	 */
	public static class BlockProv extends BlockTagsProvider
	{
		public BlockProv(DataGenerator generatorIn, CompletableFuture<HolderLookup.Provider> lookup)
		{
			// The last argument is the mod id that the base provider uses for the tags it writes.
			super(generatorIn.getPackOutput(), lookup, "glacidus");
		}

		@Override
		protected void addTags(HolderLookup.Provider prov)
		{
			// tag() returns the same builder each time it is given the same key, so entries added
			// to one tag from different sections merge. For example, MINEABLE_WITH_HOE gets leaves
			// here in vanilla() and the vine later in the same method.
			this.glacidus();
			this.vanilla();
			this.forge();
		}

		private void glacidus()
		{
			this.tag(GlacidusTags.Blocks.UNDERGROUND_LOGS).add(GlacidusBlocks.underground_log, GlacidusBlocks.stripped_underground_log, GlacidusBlocks.underground_wood, GlacidusBlocks.stripped_underground_wood);

			// This is a tag reference, not a copy. Because forge() adds the four glacidus ore tags
			// to Tags.Blocks.ORES, those ores reach this tag through ORES when tags load.
			this.tag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_UNIVERSAL).addTags(Tags.Blocks.ORES, Tags.Blocks.BUDDING_BLOCKS);
			// Calling tag() without adding anything still creates a builder, so this tag is
			// written out empty and can be referenced or extended.
			this.tag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_BLACKLIST);

			// Each of the four per-tool tags starts from the universal tag, so anything added to
			// the universal tag is locatable with every tool kind.
			this.tag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_PICKAXE).addTag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_UNIVERSAL);
			this.tag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_AXE).addTag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_UNIVERSAL);
			this.tag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_SHOVEL).addTag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_UNIVERSAL);
			this.tag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_HOE).addTag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_UNIVERSAL);

			this.tag(GlacidusTags.Blocks.CRYSIUM_DEPOSITS).add(GlacidusBlocks.crysium_deposit);
			this.tag(GlacidusTags.Blocks.EUKEITE_ORES).add(GlacidusBlocks.eukeite_ore);
			this.tag(GlacidusTags.Blocks.GLACIDITE_ORES).add(GlacidusBlocks.glacidite_ore);
			this.tag(GlacidusTags.Blocks.OPESIUM_ORES).add(GlacidusBlocks.opesium_ore);
			this.tag(GlacidusTags.Blocks.PULSATION_ORES).add(GlacidusBlocks.pulsation_ore);
			this.tag(GlacidusTags.Blocks.STORAGE_BLOCKS_CRYSIUM).add(GlacidusBlocks.crysium_block);

			// Frozen antinatric stone is the only block listed here.
			this.tag(GlacidusTags.Blocks.CRYSIUM_CAN_GENERATE_ON).add(GlacidusBlocks.frozen_antinatric_stone);

			// The eukeite tier takes over the iron tier's list of blocks it cannot mine, and the
			// glacidite tier on the next line takes over the diamond tier's list.
			this.tag(GlacidusTags.Blocks.INCORRECT_FOR_EUKEITE_TOOL).addTag(BlockTags.INCORRECT_FOR_IRON_TOOL);
			this.tag(GlacidusTags.Blocks.INCORRECT_FOR_GLACIDITE_TOOL).addTag(BlockTags.INCORRECT_FOR_DIAMOND_TOOL);
		}

		private void vanilla()
		{
			// Each addMatching call scans every registered glacidus block and tests the class with
			// instanceof. Subclasses therefore match too, and a block whose class extends two of
			// these types lands in both tags.
			this.addMatching((b) -> b instanceof SaplingBlock, BlockTags.SAPLINGS);
			this.addMatching((b) -> b instanceof FlowerPotBlock, BlockTags.FLOWER_POTS);
			// One predicate can feed several tags; here every glacidus leaves block also becomes
			// hoe-mineable.
			this.addMatching((b) -> b instanceof LeavesBlock, BlockTags.LEAVES, BlockTags.MINEABLE_WITH_HOE);
			this.addMatching((b) -> b instanceof DoorBlock, BlockTags.WOODEN_DOORS);
			this.addMatching((b) -> b instanceof FenceBlock, BlockTags.WOODEN_FENCES);
			this.addMatching((b) -> b instanceof WallBlock, BlockTags.WALLS);
			this.addMatching((b) -> b instanceof TrapDoorBlock, BlockTags.WOODEN_TRAPDOORS);
			// Any glacidus block whose class extends RotatedPillarBlock is tagged as a burnable
			// log, whatever its name.
			this.addMatching((b) -> b instanceof RotatedPillarBlock, BlockTags.LOGS_THAT_BURN);
			this.addMatching((b) -> b instanceof WallSignBlock, BlockTags.WALL_SIGNS);
			this.addMatching((b) -> b instanceof StandingSignBlock, BlockTags.STANDING_SIGNS);
			this.addMatching((b) -> b instanceof CeilingHangingSignBlock, BlockTags.CEILING_HANGING_SIGNS);
			this.addMatching((b) -> b instanceof WallHangingSignBlock, BlockTags.WALL_HANGING_SIGNS);
			this.addMatching((b) -> b instanceof FlowerBlock, BlockTags.SMALL_FLOWERS);

			this.tag(BlockTags.REPLACEABLE).add(GlacidusBlocks.tall_lumicia_grass, GlacidusBlocks.short_lumicia_grass);

			this.tag(BlockTags.GRASS_BLOCKS).add(GlacidusBlocks.lumicia_grass_block);

			this.tag(BlockTags.DIRT).add(GlacidusBlocks.lumicia_grass_block, GlacidusBlocks.lumicia_dirt);

			this.tag(BlockTags.ANIMALS_SPAWNABLE_ON).add(GlacidusBlocks.lumicia_grass_block, GlacidusBlocks.lumicia_dirt);

			this.tag(BlockTags.ENCHANTMENT_POWER_PROVIDER).add(GlacidusBlocks.underground_bookshelf);

			this.tag(BlockTags.PLANKS).add(GlacidusBlocks.underground_planks);

			this.tag(BlockTags.CLIMBABLE).add(GlacidusBlocks.lumicia_vine, GlacidusBlocks.underground_ladder);

			this.tag(BlockTags.WOODEN_BUTTONS).add(GlacidusBlocks.underground_button);
			this.tag(BlockTags.WOODEN_PRESSURE_PLATES).add(GlacidusBlocks.underground_pressure_plate);

			this.tag(BlockTags.WOODEN_STAIRS).add(GlacidusBlocks.underground_stairs);

			// The chained add calls all append to the same stairs builder, which ends with four
			// entries.
			this.tag(BlockTags.STAIRS).add(GlacidusBlocks.frozen_antinatric_stone_stairs).add(GlacidusBlocks.frozen_antinatric_stone_brick_stairs).add(GlacidusBlocks.thawed_antinatric_stone_stairs).add(GlacidusBlocks.thawed_antinatric_stone_brick_stairs);

			this.tag(BlockTags.WOODEN_SLABS).add(GlacidusBlocks.underground_slab);

			this.tag(BlockTags.SLABS).add(GlacidusBlocks.frozen_antinatric_stone_slab).add(GlacidusBlocks.frozen_antinatric_stone_brick_slab).add(GlacidusBlocks.frozen_smooth_antinatric_stone_slab).add(GlacidusBlocks.thawed_antinatric_stone_slab).add(GlacidusBlocks.thawed_antinatric_stone_brick_slab);

			this.tag(BlockTags.MINEABLE_WITH_SHOVEL).add(GlacidusBlocks.lumicia_grass_block, GlacidusBlocks.lumicia_dirt);
			// The ore and crysium blocks on the next line are appended to this same pickaxe
			// builder instead of replacing these entries.
			this.tag(BlockTags.MINEABLE_WITH_PICKAXE).add(GlacidusBlocks.glacidus_portal_frame, GlacidusBlocks.frozen_antinatric_stone, GlacidusBlocks.frozen_antinatric_stone_slab, GlacidusBlocks.frozen_smooth_antinatric_stone_slab, GlacidusBlocks.frozen_antinatric_stone_stairs, GlacidusBlocks.frozen_antinatric_stone_bricks, GlacidusBlocks.frozen_antinatric_stone_brick_slab, GlacidusBlocks.frozen_antinatric_stone_brick_stairs, GlacidusBlocks.frozen_antinatric_stone_brick_wall, GlacidusBlocks.thawed_antinatric_stone, GlacidusBlocks.thawed_antinatric_stone_slab, GlacidusBlocks.thawed_antinatric_stone_stairs, GlacidusBlocks.thawed_antinatric_stone_bricks, GlacidusBlocks.thawed_antinatric_stone_brick_slab, GlacidusBlocks.thawed_antinatric_stone_brick_stairs, GlacidusBlocks.thawed_antinatric_stone_brick_wall);
			this.tag(BlockTags.MINEABLE_WITH_PICKAXE).add(GlacidusBlocks.crysium_deposit, GlacidusBlocks.eukeite_ore, GlacidusBlocks.glacidite_ore, GlacidusBlocks.opesium_ore, GlacidusBlocks.pulsation_ore, GlacidusBlocks.crysium_block);
			this.tag(BlockTags.MINEABLE_WITH_AXE).add(GlacidusBlocks.underground_bookshelf);
			this.tag(BlockTags.MINEABLE_WITH_HOE).add(GlacidusBlocks.lumicia_vine);

			// The two ores listed here need at least a stone tool, and the two on the next line
			// need at least an iron tool.
			this.tag(BlockTags.NEEDS_STONE_TOOL).add(GlacidusBlocks.eukeite_ore, GlacidusBlocks.opesium_ore);
			this.tag(BlockTags.NEEDS_IRON_TOOL).add(GlacidusBlocks.glacidite_ore, GlacidusBlocks.pulsation_ore);
		}

		private void forge()
		{
			this.addMatching((b) -> b instanceof ChestBlock, Tags.Blocks.CHESTS_WOODEN);
			// FenceBlock is also matched in vanilla(), so every glacidus fence gets both the
			// vanilla wooden-fence tag and this convention tag.
			this.addMatching((b) -> b instanceof FenceBlock, Tags.Blocks.FENCES_WOODEN);
			this.addMatching((b) -> b instanceof FenceGateBlock, Tags.Blocks.FENCE_GATES_WOODEN);

			this.tag(Tags.Blocks.STONES).add(GlacidusBlocks.frozen_antinatric_stone, GlacidusBlocks.thawed_antinatric_stone);
			// Only the four ore tags are referenced here; CRYSIUM_DEPOSITS is not, so deposits are
			// not part of ORES.
			this.tag(Tags.Blocks.ORES).addTags(GlacidusTags.Blocks.EUKEITE_ORES, GlacidusTags.Blocks.OPESIUM_ORES, GlacidusTags.Blocks.GLACIDITE_ORES, GlacidusTags.Blocks.PULSATION_ORES);
			this.tag(Tags.Blocks.STORAGE_BLOCKS).add(GlacidusBlocks.crysium_block);
		}

		/**
		 * Returns a lazy stream that is evaluated again on each call. It only sees blocks already
		 * registered when the generator runs.
		 */
		private Stream<Block> getMatching(Function<Block, Boolean> condition)
		{
			return BuiltInRegistries.BLOCK.stream().filter(block ->
			{
				// Because && short-circuits, the predicate runs only for blocks whose registry key
				// namespace is "glacidus".
				return BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals("glacidus") && condition.apply(block);
			});
		}

		/**
		 * SafeVarargs is allowed because the method is private, and it silences the heap-pollution
		 * warning about the generic TagKey array.
		 */
		@SafeVarargs
		private void addMatching(Function<Block, Boolean> condition, TagKey<Block>... tags)
		{
			// Each tag triggers a full registry scan. With the leaves call, for example, there are
			// two tags and so two scans, and each matching block is added once per tag.
			for (TagKey<Block> tag : tags)
			{
				getMatching(condition).forEach(this.tag(tag)::add);
			}
		}

		private void addMatching(TagKey<Block> blockTag, Function<Block, Boolean> condition)
		{
			getMatching(condition).forEach(this.tag(blockTag)::add);
		}
	}

	/**
	 * Item tags come from two sources: copies of block tags, which turn each block into its item,
	 * and direct item entries.
	 */
	public static class ItemProv extends BlockTagCopyingItemTagProvider
	{
		public ItemProv(DataGenerator generatorIn, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, CompletableFuture<HolderLookup.Provider> lookup)
		{
			// The base constructor takes the lookup before the block tag future, which is the
			// reverse of this constructor's parameter order.
			super(generatorIn.getPackOutput(), lookup, blockTags, "glacidus");
		}

		@Override
		protected void addTags(HolderLookup.Provider provider)
		{
			this.glacidus();
			this.vanilla();
			this.forge();
		}

		private void glacidus()
		{
			// copy reads the block tag's entries as BlockProv built them, so the item tag changes
			// whenever that block tag changes.
			this.copy(GlacidusTags.Blocks.UNDERGROUND_LOGS, GlacidusTags.Items.UNDERGROUND_LOGS);

			this.copy(GlacidusTags.Blocks.CRYSIUM_DEPOSITS, GlacidusTags.Items.CRYSIUM_DEPOSITS);
			this.copy(GlacidusTags.Blocks.EUKEITE_ORES, GlacidusTags.Items.EUKEITE_ORES);
			this.copy(GlacidusTags.Blocks.GLACIDITE_ORES, GlacidusTags.Items.GLACIDITE_ORES);
			this.copy(GlacidusTags.Blocks.OPESIUM_ORES, GlacidusTags.Items.OPESIUM_ORES);
			this.copy(GlacidusTags.Blocks.PULSATION_ORES, GlacidusTags.Items.PULSATION_ORES);

			// Gems are plain items with no block form, so they are added directly instead of
			// copied.
			this.tag(GlacidusTags.Items.GEMS_CRYSIUM).add(GlacidusItems.crysium);
			this.tag(GlacidusTags.Items.GEMS_EUKEITE).add(GlacidusItems.eukeite);
			this.tag(GlacidusTags.Items.GEMS_GLACIDITE).add(GlacidusItems.glacidite_fragment);
			this.tag(GlacidusTags.Items.GEMS_OPESIUM).add(GlacidusItems.opesium);
			this.tag(GlacidusTags.Items.GEMS_PULSATION).add(GlacidusItems.pulsation_chunk);

			this.copy(GlacidusTags.Blocks.STORAGE_BLOCKS_CRYSIUM, GlacidusTags.Items.STORAGE_BLOCKS_CRYSIUM);

			this.tag(GlacidusTags.Items.EUKEITE_TOOL_MATERIALS).add(GlacidusItems.eukeite);
			this.tag(GlacidusTags.Items.GLACIDITE_TOOL_MATERIALS).add(GlacidusItems.glacidite_fragment);

			// Each repair tag holds one item, the hide for hide armor and the glacidite fragment
			// for glacidite armor.
			this.tag(GlacidusTags.Items.REPAIRS_MERIALCES_HIDE_ARMOR).add(GlacidusItems.merialces_hide);
			this.tag(GlacidusTags.Items.REPAIRS_GLACIDITE_ARMOR).add(GlacidusItems.glacidite_fragment);

			// Grapes go into both mob food tags. forge() then adds both tags to the convention
			// animal-food tag.
			this.tag(GlacidusTags.Items.PORCALI_FOODS).add(GlacidusItems.grapes);
			this.tag(GlacidusTags.Items.MERIALCES_FOODS).add(GlacidusItems.grapes);

			this.tag(GlacidusTags.Items.ARTIFACTS).add(GlacidusItems.artifact_1, GlacidusItems.artifact_2, GlacidusItems.artifact_3, GlacidusItems.artifact_4, GlacidusItems.artifact_5, GlacidusItems.artifact_6);
		}

		private void vanilla()
		{
			this.copy(BlockTags.LEAVES, ItemTags.LEAVES);
			// This copy carries over every block that the RotatedPillarBlock scan in BlockProv
			// placed in the block tag.
			this.copy(BlockTags.LOGS_THAT_BURN, ItemTags.LOGS_THAT_BURN);
			this.copy(BlockTags.SAPLINGS, ItemTags.SAPLINGS);
			this.copy(BlockTags.SLABS, ItemTags.SLABS);
			this.copy(BlockTags.SMALL_FLOWERS, ItemTags.SMALL_FLOWERS);
			this.copy(BlockTags.STAIRS, ItemTags.STAIRS);
			this.copy(BlockTags.WALLS, ItemTags.WALLS);
			this.copy(BlockTags.WOODEN_BUTTONS, ItemTags.WOODEN_BUTTONS);
			this.copy(BlockTags.WOODEN_DOORS, ItemTags.WOODEN_DOORS);
			this.copy(BlockTags.WOODEN_FENCES, ItemTags.WOODEN_FENCES);
			this.copy(BlockTags.WOODEN_PRESSURE_PLATES, ItemTags.WOODEN_PRESSURE_PLATES);
			this.copy(BlockTags.WOODEN_SLABS, ItemTags.WOODEN_SLABS);
			this.copy(BlockTags.WOODEN_STAIRS, ItemTags.WOODEN_STAIRS);
			this.copy(BlockTags.WOODEN_TRAPDOORS, ItemTags.WOODEN_TRAPDOORS);

			this.copy(BlockTags.PLANKS, ItemTags.PLANKS);

			// These are blocks, so asItem() supplies their item forms for the direct item entries.
			this.tag(ItemTags.STONE_CRAFTING_MATERIALS).add(GlacidusBlocks.frozen_antinatric_stone.asItem(), GlacidusBlocks.thawed_antinatric_stone.asItem());
			this.tag(ItemTags.STONE_TOOL_MATERIALS).add(GlacidusBlocks.frozen_antinatric_stone.asItem(), GlacidusBlocks.thawed_antinatric_stone.asItem());

			this.tag(ItemTags.PICKAXES).add(GlacidusItems.eukeite_pickaxe, GlacidusItems.glacidite_pickaxe);
			this.tag(ItemTags.AXES).add(GlacidusItems.eukeite_axe, GlacidusItems.glacidite_axe);
			this.tag(ItemTags.SHOVELS).add(GlacidusItems.eukeite_shovel, GlacidusItems.glacidite_shovel);
			this.tag(ItemTags.HOES).add(GlacidusItems.eukeite_hoe, GlacidusItems.glacidite_hoe);
			this.tag(ItemTags.SWORDS).add(GlacidusItems.eukeite_sword, GlacidusItems.glacidite_sword);
			this.tag(ItemTags.SPEARS).add(GlacidusItems.eukeite_spear, GlacidusItems.glacidite_spear);

			this.tag(ItemTags.CLUSTER_MAX_HARVESTABLES).add(GlacidusItems.eukeite_pickaxe, GlacidusItems.glacidite_pickaxe);

			// Only the glacidite pieces are trimmable; the hide armor pieces go into the slot tags
			// below but not into this one.
			this.tag(ItemTags.TRIMMABLE_ARMOR).add(GlacidusItems.glacidite_helmet, GlacidusItems.glacidite_chestplate, GlacidusItems.glacidite_leggings, GlacidusItems.glacidite_boots);

			this.tag(ItemTags.HEAD_ARMOR).add(GlacidusItems.merialces_hide_helmet, GlacidusItems.glacidite_helmet);
			this.tag(ItemTags.CHEST_ARMOR).add(GlacidusItems.merialces_hide_chestplate, GlacidusItems.glacidite_chestplate);
			this.tag(ItemTags.LEG_ARMOR).add(GlacidusItems.merialces_hide_leggings, GlacidusItems.glacidite_leggings);
			this.tag(ItemTags.FOOT_ARMOR).add(GlacidusItems.merialces_hide_boots, GlacidusItems.glacidite_boots);

			this.tag(ItemTags.MEAT).add(GlacidusItems.raw_porcali_flank, GlacidusItems.grilled_porcali_flank);
		}

		private void forge()
		{
			// The block ORES tag holds only references to the four glacidus ore tags. Copying
			// keeps them as references by id, so they resolve against the item tags of the same
			// ids.
			this.copy(Tags.Blocks.ORES, Tags.Items.ORES);

			this.tag(Tags.Items.ANIMAL_FOODS).addTags(GlacidusTags.Items.PORCALI_FOODS, GlacidusTags.Items.MERIALCES_FOODS);
			this.tag(Tags.Items.FOODS_FRUIT).add(GlacidusItems.grapes, GlacidusItems.raisins);
			this.tag(Tags.Items.DRINKS_JUICE).add(GlacidusItems.grape_juice);
			this.tag(Tags.Items.DRINK_CONTAINING_BOTTLE).add(GlacidusItems.grape_juice);
			this.tag(Tags.Items.FOODS_RAW_MEAT).add(GlacidusItems.raw_porcali_flank);
			this.tag(Tags.Items.FOODS_COOKED_MEAT).add(GlacidusItems.grilled_porcali_flank);
			this.tag(Tags.Items.LEATHERS).add(GlacidusItems.merialces_hide);

			this.tag(Tags.Items.BUCKETS).add(GlacidusItems.glacium_bucket);

			// Hides the whole artifact tag, along with the item form of the portal block, from
			// recipe viewers.
			this.tag(Tags.Items.HIDDEN_FROM_RECIPE_VIEWERS).addTag(GlacidusTags.Items.ARTIFACTS).add(GlacidusBlocks.glacidus_portal.asItem());
		}

		private Stream<Item> getMatching(Function<Item, Boolean> condition)
		{
			return BuiltInRegistries.ITEM.stream().filter(item ->
			{
				return BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("glacidus") && condition.apply(item);
			});
		}

		private void addMatching(TagKey<Item> itemTag, Function<Item, Boolean> condition)
		{
			getMatching(condition).forEach(this.tag(itemTag)::add);
		}
	}

	/**
	 * Builds entity type tags from direct entries and from a scan over the glacidus namespace.
	 */
	public static class EntityProv extends EntityTypeTagsProvider
	{
		public EntityProv(DataGenerator generatorIn, CompletableFuture<HolderLookup.Provider> lookup)
		{
			super(generatorIn.getPackOutput(), lookup, "glacidus");
		}

		@Override
		protected void addTags(HolderLookup.Provider provider)
		{
			this.glacidus();
			this.vanilla();
			this.forge();
		}

		private void glacidus()
		{
			// Created with no entries, so the tag is written out empty.
			this.tag(GlacidusTags.Entities.UNAFFECTED_BY_GRAVITY);

			// The predicate accepts everything, so every entity type registered under "glacidus"
			// at generation time is included.
			this.tag(GlacidusTags.Entities.ORIGINATES_FROM_GLACIDUS).addAll(getMatching((type) -> true));
		}

		private void vanilla()
		{
			// Both mounts are listed as able to equip saddles.
			this.tag(EntityTypeTags.CAN_EQUIP_SADDLE).add(GlacidusEntityTypes.PORCALI, GlacidusEntityTypes.MERIALCES);

			this.tag(EntityTypeTags.POWDER_SNOW_WALKABLE_MOBS).add(GlacidusEntityTypes.MORPROUS);
			this.tag(EntityTypeTags.FREEZE_IMMUNE_ENTITY_TYPES).add(GlacidusEntityTypes.MORPROUS, GlacidusEntityTypes.FRIGISPITOR);

			this.tag(EntityTypeTags.FALL_DAMAGE_IMMUNE).add(GlacidusEntityTypes.DROP_SPIDER);

			this.tag(EntityTypeTags.ARTHROPOD).add(GlacidusEntityTypes.DROP_SPIDER);
		}

		private void forge()
		{

		}

		/**
		 * Works like the block scan: lazy, namespace-filtered, and limited to types already
		 * registered when it runs.
		 */
		private Stream<EntityType<?>> getMatching(Function<EntityType<?>, Boolean> condition)
		{
			return BuiltInRegistries.ENTITY_TYPE.stream().filter(entity ->
			{
				return BuiltInRegistries.ENTITY_TYPE.getKey(entity).getNamespace().equals("glacidus") && condition.apply(entity);
			});
		}
	}

	/**
	 * Biomes are data-driven registry entries, so these tags are filled with resource keys through
	 * the add helper instead of with objects.
	 */
	public static class BiomeProv extends BiomeTagsProvider
	{
		public BiomeProv(DataGenerator generatorIn, CompletableFuture<HolderLookup.Provider> lookup)
		{
			super(generatorIn.getPackOutput(), lookup, "glacidus");
		}

		@Override
		protected void addTags(HolderLookup.Provider prov)
		{
			this.glacidus();
			this.vanilla();
			this.forge();
		}

		void glacidus()
		{
			// Each base biome tag holds exactly one glacidus biome, and the composite tags below
			// are built from these three.
			this.add(GlacidusTags.Biomes.IS_SURFACE, GlacidusBiomes.SURFACE);
			this.add(GlacidusTags.Biomes.IS_UNDERGROUND, GlacidusBiomes.UNDERGROUND);
			this.add(GlacidusTags.Biomes.IS_CORE, GlacidusBiomes.CORE);

			this.tag(GlacidusTags.Biomes.IS_COLD).addTags(GlacidusTags.Biomes.IS_SURFACE, GlacidusTags.Biomes.IS_UNDERGROUND);
			// Core biomes qualify directly and also through Tags.Biomes.IS_HOT, because forge()
			// adds the core tag to IS_HOT.
			this.tag(GlacidusTags.Biomes.SPAWNS_MAGMA_FRIGISPITORS).addTags(GlacidusTags.Biomes.IS_CORE, Tags.Biomes.IS_HOT);
			this.tag(GlacidusTags.Biomes.IS_GLACIDUS).addTags(GlacidusTags.Biomes.IS_SURFACE, GlacidusTags.Biomes.IS_UNDERGROUND, GlacidusTags.Biomes.IS_CORE);

			// When add gets no pointers it adds no entries but still returns the builder, so the
			// chained addTag works.
			this.add(GlacidusTags.Biomes.PREVENTS_LAVA_PLACEMENT).addTag(GlacidusTags.Biomes.IS_SURFACE);
			this.add(GlacidusTags.Biomes.PREVENTS_WATER_PLACEMENT).addTags(GlacidusTags.Biomes.IS_SURFACE, GlacidusTags.Biomes.IS_CORE);
			// Glacium placement is blocked in the core and in any biome of the convention nether
			// tag.
			this.add(GlacidusTags.Biomes.PREVENTS_GLACIUM_PLACEMENT).addTags(GlacidusTags.Biomes.IS_CORE, Tags.Biomes.IS_NETHER);
		}

		void vanilla()
		{
			// Every cold glacidus biome, meaning the surface and underground ones, picks the cold
			// spawn variants in the four tags that follow.
			this.tag(BiomeTags.SPAWNS_COLD_VARIANT_FARM_ANIMALS).addTag(GlacidusTags.Biomes.IS_COLD);
			this.tag(BiomeTags.SPAWNS_COLD_VARIANT_FROGS).addTag(GlacidusTags.Biomes.IS_COLD);
			this.tag(BiomeTags.SPAWNS_WHITE_RABBITS).addTag(GlacidusTags.Biomes.IS_COLD);
			this.tag(BiomeTags.SPAWNS_SNOW_FOXES).addTag(GlacidusTags.Biomes.IS_COLD);

			// Only core biomes get the warm spawn variants.
			this.tag(BiomeTags.SPAWNS_WARM_VARIANT_FARM_ANIMALS).addTag(GlacidusTags.Biomes.IS_CORE);
			this.tag(BiomeTags.SPAWNS_WARM_VARIANT_FROGS).addTag(GlacidusTags.Biomes.IS_CORE);

			this.tag(BiomeTags.WITHOUT_WANDERING_TRADER_SPAWNS).addTag(GlacidusTags.Biomes.IS_GLACIDUS);
		}

		void forge()
		{
			// These entries are direct biome keys, not tag references, so only these two biomes
			// are added.
			this.add(Tags.Biomes.IS_UNDERGROUND, GlacidusBiomes.UNDERGROUND, GlacidusBiomes.CORE);
			this.add(Tags.Biomes.IS_LUSH, GlacidusBiomes.UNDERGROUND);
			this.add(Tags.Biomes.IS_FOREST, GlacidusBiomes.UNDERGROUND);

			this.tag(Tags.Biomes.IS_DEAD).addTag(GlacidusTags.Biomes.IS_SURFACE);
			this.tag(Tags.Biomes.IS_HOT).addTag(GlacidusTags.Biomes.IS_CORE);
		}

		/**
		 * Maps each Pointer to its ResourceKey and collects the keys into a raw ResourceKey array,
		 * because Java cannot create a generic array. The array is then passed to the appender's
		 * varargs add, and the appender is returned for chaining.
		 */
		private TagAppender<ResourceKey<Biome>, Biome> add(TagKey<Biome> tag, Pointer<Biome>... registrars)
		{
			TagAppender<ResourceKey<Biome>, Biome> tagAppender = this.tag(tag);
			tagAppender.add(Arrays.stream(registrars).map((r) -> r.getKey()).toArray(ResourceKey[]::new));
			return tagAppender;
		}
	}

	public static class FluidProv extends FluidTagsProvider
	{
		public FluidProv(DataGenerator generatorIn, CompletableFuture<HolderLookup.Provider> lookup)
		{
			super(generatorIn.getPackOutput(), lookup, "glacidus");
		}

		@Override
		protected void addTags(HolderLookup.Provider prov)
		{
			// Both the still and flowing fluid are listed, so a fluid-tag test matches either
			// form.
			tag(GlacidusTags.Fluids.GLACIUM).add(GlacidusFluids.GLACIUM.get(), GlacidusFluids.FLOWING_GLACIUM.get());
		}
	}

	public static class TimelineProv extends TimelineTagsProvider
	{
		public TimelineProv(DataGenerator generatorIn, CompletableFuture<HolderLookup.Provider> lookup)
		{
			// Unlike the other providers, no mod id is passed to this base constructor.
			super(generatorIn.getPackOutput(), lookup);
		}

		@Override
		protected void addTags(HolderLookup.Provider prov)
		{
			// The tag includes every timeline in the universal tag plus the glacidus timeline's
			// key.
			this.tag(GlacidusTags.Timelines.IN_GLACIDUS).addTag(TimelineTags.UNIVERSAL).add(GlacidusTimelines.GLACIDUS.getKey());
		}
	}

	public static class DamageTypeProv extends DamageTypeTagsProvider
	{
		public DamageTypeProv(DataGenerator generatorIn, CompletableFuture<HolderLookup.Provider> lookup)
		{
			super(generatorIn.getPackOutput(), lookup, "glacidus");
		}

		@Override
		protected void addTags(HolderLookup.Provider provider)
		{
			// Both keys are resolved once and reused, so the shooter and no-shooter variants
			// always receive the same four tags.
			ResourceKey<DamageType> frostChunk = GlacidusDamageTypes.FROST_CHUNK.getKey();
			ResourceKey<DamageType> noShooterFrostChunk = GlacidusDamageTypes.UNATTRIBUTED_FROST_CHUNK.getKey();

			this.tag(DamageTypeTags.IS_FREEZING).add(frostChunk, noShooterFrostChunk);
			this.tag(DamageTypeTags.IS_PROJECTILE).add(frostChunk, noShooterFrostChunk);
			this.tag(DamageTypeTags.PANIC_CAUSES).add(frostChunk, noShooterFrostChunk);
			// Putting both keys in this tag means a frost chunk hit of either variant destroys an
			// armor stand outright.
			this.tag(DamageTypeTags.ALWAYS_KILLS_ARMOR_STANDS).add(frostChunk, noShooterFrostChunk);
		}
	}
}
