// Stand-in, not the real game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

/**
 * Only a small subset of the game's block tags is declared here; the real class has many more.
 */
public final class BlockTags
{
	public static final TagKey<Block> ANIMALS_SPAWNABLE_ON = tag("animals_spawnable_on");
	public static final TagKey<Block> CEILING_HANGING_SIGNS = tag("ceiling_hanging_signs");
	public static final TagKey<Block> CLIMBABLE = tag("climbable");
	public static final TagKey<Block> DIRT = tag("dirt");
	public static final TagKey<Block> ENCHANTMENT_POWER_PROVIDER = tag("enchantment_power_provider");
	public static final TagKey<Block> FLOWER_POTS = tag("flower_pots");
	public static final TagKey<Block> GRASS_BLOCKS = tag("grass_blocks");
	public static final TagKey<Block> INCORRECT_FOR_DIAMOND_TOOL = tag("incorrect_for_diamond_tool");
	public static final TagKey<Block> INCORRECT_FOR_IRON_TOOL = tag("incorrect_for_iron_tool");
	public static final TagKey<Block> INFINIBURN_OVERWORLD = tag("infiniburn_overworld");
	public static final TagKey<Block> LEAVES = tag("leaves");
	public static final TagKey<Block> LOGS = tag("logs");
	public static final TagKey<Block> LOGS_THAT_BURN = tag("logs_that_burn");
	public static final TagKey<Block> MINEABLE_WITH_AXE = tag("mineable/axe");
	public static final TagKey<Block> MINEABLE_WITH_HOE = tag("mineable/hoe");
	public static final TagKey<Block> MINEABLE_WITH_PICKAXE = tag("mineable/pickaxe");
	public static final TagKey<Block> MINEABLE_WITH_SHOVEL = tag("mineable/shovel");
	public static final TagKey<Block> NEEDS_IRON_TOOL = tag("needs_iron_tool");
	public static final TagKey<Block> NEEDS_STONE_TOOL = tag("needs_stone_tool");
	public static final TagKey<Block> PLANKS = tag("planks");
	public static final TagKey<Block> REPLACEABLE = tag("replaceable");
	public static final TagKey<Block> SAPLINGS = tag("saplings");
	public static final TagKey<Block> SLABS = tag("slabs");
	public static final TagKey<Block> SMALL_FLOWERS = tag("small_flowers");
	public static final TagKey<Block> STAIRS = tag("stairs");
	public static final TagKey<Block> STANDING_SIGNS = tag("standing_signs");
	public static final TagKey<Block> SWORD_EFFICIENT = tag("sword_efficient");
	public static final TagKey<Block> WALLS = tag("walls");
	public static final TagKey<Block> WALL_HANGING_SIGNS = tag("wall_hanging_signs");
	public static final TagKey<Block> WALL_SIGNS = tag("wall_signs");
	public static final TagKey<Block> WOODEN_BUTTONS = tag("wooden_buttons");
	public static final TagKey<Block> WOODEN_DOORS = tag("wooden_doors");
	public static final TagKey<Block> WOODEN_FENCES = tag("wooden_fences");
	public static final TagKey<Block> WOODEN_PRESSURE_PLATES = tag("wooden_pressure_plates");
	public static final TagKey<Block> WOODEN_SLABS = tag("wooden_slabs");
	public static final TagKey<Block> WOODEN_STAIRS = tag("wooden_stairs");
	public static final TagKey<Block> WOODEN_TRAPDOORS = tag("wooden_trapdoors");

	public static TagKey<Block> create(Identifier id) { return TagKey.create(Registries.BLOCK, id); }
	private static TagKey<Block> tag(String path) { return create(Identifier.withDefaultNamespace(path)); }
}
