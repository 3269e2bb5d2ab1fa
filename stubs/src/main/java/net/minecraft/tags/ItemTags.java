// Stand-in, not the real game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * Only a small subset of the game's item tags is declared here; the real class has many more.
 */
public final class ItemTags
{
	public static final TagKey<Item> AXES = tag("axes");
	public static final TagKey<Item> CHEST_ARMOR = tag("chest_armor");
	public static final TagKey<Item> CLUSTER_MAX_HARVESTABLES = tag("cluster_max_harvestables");
	public static final TagKey<Item> FOOT_ARMOR = tag("foot_armor");
	public static final TagKey<Item> HEAD_ARMOR = tag("head_armor");
	public static final TagKey<Item> HOES = tag("hoes");
	public static final TagKey<Item> LEAVES = tag("leaves");
	public static final TagKey<Item> LEG_ARMOR = tag("leg_armor");
	public static final TagKey<Item> LOGS_THAT_BURN = tag("logs_that_burn");
	public static final TagKey<Item> MEAT = tag("meat");
	public static final TagKey<Item> PICKAXES = tag("pickaxes");
	public static final TagKey<Item> PLANKS = tag("planks");
	public static final TagKey<Item> SAPLINGS = tag("saplings");
	public static final TagKey<Item> SHOVELS = tag("shovels");
	public static final TagKey<Item> SLABS = tag("slabs");
	public static final TagKey<Item> SMALL_FLOWERS = tag("small_flowers");
	public static final TagKey<Item> SPEARS = tag("spears");
	public static final TagKey<Item> STAIRS = tag("stairs");
	public static final TagKey<Item> STONE_CRAFTING_MATERIALS = tag("stone_crafting_materials");
	public static final TagKey<Item> STONE_TOOL_MATERIALS = tag("stone_tool_materials");
	public static final TagKey<Item> SWORDS = tag("swords");
	public static final TagKey<Item> TRIMMABLE_ARMOR = tag("trimmable_armor");
	public static final TagKey<Item> WALLS = tag("walls");
	public static final TagKey<Item> WOODEN_BUTTONS = tag("wooden_buttons");
	public static final TagKey<Item> WOODEN_DOORS = tag("wooden_doors");
	public static final TagKey<Item> WOODEN_FENCES = tag("wooden_fences");
	public static final TagKey<Item> WOODEN_PRESSURE_PLATES = tag("wooden_pressure_plates");
	public static final TagKey<Item> WOODEN_SLABS = tag("wooden_slabs");
	public static final TagKey<Item> WOODEN_STAIRS = tag("wooden_stairs");
	public static final TagKey<Item> WOODEN_TRAPDOORS = tag("wooden_trapdoors");

	public static TagKey<Item> create(Identifier id) { return TagKey.create(Registries.ITEM, id); }
	private static TagKey<Item> tag(String path) { return create(Identifier.withDefaultNamespace(path)); }
}
