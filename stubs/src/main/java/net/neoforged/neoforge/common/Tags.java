// Stand-in, not the real game.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public final class Tags
{
	public static final class Blocks
	{
		public static final TagKey<Block> ORES = tag("ores"), STORAGE_BLOCKS = tag("storage_blocks"), STONES = tag("stones"), BUDDING_BLOCKS = tag("budding_blocks"),
				FENCE_GATES_WOODEN = tag("fence_gates/wooden"), FENCES_WOODEN = tag("fences/wooden"), CHESTS_WOODEN = tag("chests/wooden");
		private static TagKey<Block> tag(String path) { return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("c", path)); }
	}

	public static final class Items
	{
		public static final TagKey<Item> RODS_WOODEN = tag("rods/wooden"), ORES = tag("ores"), LEATHERS = tag("leathers"), HIDDEN_FROM_RECIPE_VIEWERS = tag("hidden_from_recipe_viewers"),
				FOODS_RAW_MEAT = tag("foods/raw_meat"), FOODS_COOKED_MEAT = tag("foods/cooked_meat"), FOODS_FRUIT = tag("foods/fruit"), DRINK_CONTAINING_BOTTLE = tag("drink_containing/bottle"),
				DRINKS_JUICE = tag("drinks/juice"), BUCKETS = tag("buckets"), ANIMAL_FOODS = tag("animal_foods");
		private static TagKey<Item> tag(String path) { return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", path)); }
	}

	public static final class Biomes
	{
		public static final TagKey<Biome> IS_HOT = tag("is_hot"), IS_UNDERGROUND = tag("is_underground"), IS_NETHER = tag("is_nether"), IS_LUSH = tag("is_lush"), IS_FOREST = tag("is_forest"), IS_DEAD = tag("is_dead");
		private static TagKey<Biome> tag(String path) { return TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("c", path)); }
	}
}
