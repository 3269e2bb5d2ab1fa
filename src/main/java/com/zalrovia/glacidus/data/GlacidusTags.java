/*
 * Declares the mod's tag keys for blocks, items, entity types, biomes, fluids and timelines, each
 * group in its own nested interface. Interface fields are implicitly public static final, so every
 * key is built once, when its interface is initialized. Each interface has a private static tag
 * helper that combines Glacidus.locate(name) with the matching registry, so the constants only
 * name tags and hold no members. Blocks and Items declare matching paths for logs, deposits, ores
 * and storage blocks, so the block and item forms can be tagged in parallel.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.Glacidus;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.timeline.Timeline;

public class GlacidusTags
{
	/**
	 * Block tags are created through BlockTags.create rather than a raw TagKey.create.
	 */
	public static interface Blocks
	{
		TagKey<Block> UNDERGROUND_LOGS = tag("underground_logs");

		TagKey<Block> EUKEITE_LOCATABLE_UNIVERSAL = tag("eukeite_locatables/universal");
		/**
		 * The field is named BLACKLIST, but its tag path is "eukeite_locatables/denied", and that
		 * path is what data files must use.
		 */
		TagKey<Block> EUKEITE_LOCATABLE_BLACKLIST = tag("eukeite_locatables/denied");

		/**
		 * Four tool-specific sets sit in the same eukeite_locatables folder as the universal and
		 * denied sets.
		 */
		TagKey<Block> EUKEITE_LOCATABLE_PICKAXE = tag("eukeite_locatables/pickaxe");
		TagKey<Block> EUKEITE_LOCATABLE_AXE = tag("eukeite_locatables/axe");
		TagKey<Block> EUKEITE_LOCATABLE_SHOVEL = tag("eukeite_locatables/shovel");
		TagKey<Block> EUKEITE_LOCATABLE_HOE = tag("eukeite_locatables/hoe");

		TagKey<Block> CRYSIUM_DEPOSITS = tag("crysium_deposits");

		/**
		 * A slash in the name becomes a subfolder in the tag's path, so these ore tags share an
		 * "ores" folder.
		 */
		TagKey<Block> EUKEITE_ORES = tag("ores/eukeite");
		TagKey<Block> GLACIDITE_ORES = tag("ores/glacidite");
		TagKey<Block> OPESIUM_ORES = tag("ores/opesium");
		TagKey<Block> PULSATION_ORES = tag("ores/pulsation");

		TagKey<Block> STORAGE_BLOCKS_CRYSIUM = tag("storage_blocks/crysium");
		TagKey<Block> STORAGE_BLOCKS_EUKEITE = tag("storage_blocks/eukeite");
		TagKey<Block> STORAGE_BLOCKS_GLACIDITE = tag("storage_blocks/glacidite");
		TagKey<Block> STORAGE_BLOCKS_OPESIUM = tag("storage_blocks/opesium");
		TagKey<Block> STORAGE_BLOCKS_PULSATION = tag("storage_blocks/pulsation");

		TagKey<Block> CRYSIUM_CAN_GENERATE_ON = tag("crysium_can_generate_on");

		TagKey<Block> INCORRECT_FOR_EUKEITE_TOOL = tag("incorrect_for_eukeite_tool");
		TagKey<Block> INCORRECT_FOR_GLACIDITE_TOOL = tag("incorrect_for_glacidite_tool");

		/**
		 * Being private to the interface, this helper serves only the constants above; every key
		 * it builds shares the namespace given by Glacidus.locate.
		 */
		private static TagKey<Block> tag(String name)
		{
			return BlockTags.create(Glacidus.locate(name));
		}
	}

	public static interface Items
	{
		/**
		 * Same path as the block tag of the same name, but a separate key in the item registry.
		 */
		TagKey<Item> UNDERGROUND_LOGS = tag("underground_logs");

		TagKey<Item> CRYSIUM_DEPOSITS = tag("crysium_deposits");

		TagKey<Item> EUKEITE_ORES = tag("ores/eukeite");
		TagKey<Item> GLACIDITE_ORES = tag("ores/glacidite");
		TagKey<Item> OPESIUM_ORES = tag("ores/opesium");
		TagKey<Item> PULSATION_ORES = tag("ores/pulsation");

		TagKey<Item> GEMS_CRYSIUM = tag("gems/crysium");
		TagKey<Item> GEMS_EUKEITE = tag("gems/eukeite");
		TagKey<Item> GEMS_GLACIDITE = tag("gems/glacidite");
		TagKey<Item> GEMS_OPESIUM = tag("gems/opesium");
		TagKey<Item> GEMS_PULSATION = tag("gems/pulsation");

		TagKey<Item> STORAGE_BLOCKS_CRYSIUM = tag("storage_blocks/crysium");
		TagKey<Item> STORAGE_BLOCKS_EUKEITE = tag("storage_blocks/eukeite");
		TagKey<Item> STORAGE_BLOCKS_GLACIDITE = tag("storage_blocks/glacidite");
		TagKey<Item> STORAGE_BLOCKS_OPESIUM = tag("storage_blocks/opesium");
		TagKey<Item> STORAGE_BLOCKS_PULSATION = tag("storage_blocks/pulsation");

		/**
		 * These tags name the items accepted as tool materials, apart from the gem tags below.
		 */
		TagKey<Item> EUKEITE_TOOL_MATERIALS = tag("eukeite_tool_materials");
		TagKey<Item> GLACIDITE_TOOL_MATERIALS = tag("glacidite_tool_materials");

		TagKey<Item> REPAIRS_MERIALCES_HIDE_ARMOR = tag("repairs_merialces_hide_armor");
		TagKey<Item> REPAIRS_GLACIDITE_ARMOR = tag("repairs_glacidite_armor");

		TagKey<Item> PORCALI_FOODS = tag("porcali_foods");
		TagKey<Item> MERIALCES_FOODS = tag("merialces_foods");

		TagKey<Item> ARTIFACTS = tag("artifacts");

		/**
		 * Item tags go through ItemTags.create, mirroring the block helper.
		 */
		private static TagKey<Item> tag(String name)
		{
			return ItemTags.create(Glacidus.locate(name));
		}
	}

	public static interface Entities
	{
		TagKey<EntityType<?>> UNAFFECTED_BY_GRAVITY = tag("unaffected_by_gravity");

		TagKey<EntityType<?>> ORIGINATES_FROM_GLACIDUS = tag("originates_from_glacidus");

		/**
		 * Entity types have no tag helper class here, so the key is built directly against
		 * Registries.ENTITY_TYPE.
		 */
		private static TagKey<EntityType<?>> tag(String name)
		{
			return TagKey.create(Registries.ENTITY_TYPE, Glacidus.locate(name));
		}
	}

	public static interface Biomes
	{
		TagKey<Biome> IS_COLD = tag("is_cold");

		TagKey<Biome> IS_GLACIDUS = tag("is_glacidus");

		TagKey<Biome> IS_SURFACE = tag("is_surface");
		TagKey<Biome> IS_UNDERGROUND = tag("is_underground");

		TagKey<Biome> IS_CORE = tag("is_core");

		TagKey<Biome> SPAWNS_MAGMA_FRIGISPITORS = tag("spawns_magma_frigispitors");

		TagKey<Biome> PREVENTS_LAVA_PLACEMENT = tag("prevents_lava_placement");
		TagKey<Biome> PREVENTS_WATER_PLACEMENT = tag("prevents_water_placement");
		TagKey<Biome> PREVENTS_GLACIUM_PLACEMENT = tag("prevents_glacium_placement");

		private static TagKey<Biome> tag(String key)
		{
			// The parameter is called key but is used the same way as name in the other helpers.
			return TagKey.create(Registries.BIOME, Glacidus.locate(key));
		}
	}

	public static interface Fluids
	{
		TagKey<Fluid> GLACIUM = tag("glacium");

		private static TagKey<Fluid> tag(String name)
		{
			return TagKey.create(Registries.FLUID, Glacidus.locate(name));
		}
	}

	public static interface Timelines
	{
		/**
		 * Keys for the timeline registry are built the same way, with Registries.TIMELINE.
		 */
		TagKey<Timeline> IN_GLACIDUS = tag("in_glacidus");

		private static TagKey<Timeline> tag(String name)
		{
			return TagKey.create(Registries.TIMELINE, Glacidus.locate(name));
		}
	}
}
