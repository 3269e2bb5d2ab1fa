/*
 * Collects the mod's block families in one static list, where each family is a base block plus its
 * shaped variants. Each constant is built through family(), which puts the builder's family into
 * FAMILIES before the chained calls add the variants. The list ends up holding complete families
 * because getFamily returns the same object that the builder keeps filling. getFamilies hands that
 * list to other data code.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.registry.GlacidusBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.BlockFamily;
import net.minecraft.world.level.block.Block;

public class GlacidusBlockFamilies
{
	/**
	 * This must stay declared above the family constants, because static fields initialize in text
	 * order and family() would otherwise find this list still null.
	 */
	private static final List<BlockFamily> FAMILIES = new ArrayList<>();

	public static final BlockFamily UNDERGROUND = family(GlacidusBlocks.underground_planks).button(GlacidusBlocks.underground_button).fence(GlacidusBlocks.underground_fence).fenceGate(GlacidusBlocks.underground_fence_gate).pressurePlate(GlacidusBlocks.underground_pressure_plate).slab(GlacidusBlocks.underground_slab).stairs(GlacidusBlocks.underground_stairs).door(GlacidusBlocks.underground_door).trapdoor(GlacidusBlocks.underground_trapdoor).recipeGroupPrefix("wooden").recipeUnlockedBy("has_planks").getFamily();
	public static final BlockFamily FROZEN_ANTINATRIC_STONE = family(GlacidusBlocks.frozen_antinatric_stone).slab(GlacidusBlocks.frozen_antinatric_stone_slab).stairs(GlacidusBlocks.frozen_antinatric_stone_stairs).getFamily();
	public static final BlockFamily FROZEN_ANTINATRIC_STONE_BRICK = family(GlacidusBlocks.frozen_antinatric_stone_bricks).slab(GlacidusBlocks.frozen_antinatric_stone_brick_slab).stairs(GlacidusBlocks.frozen_antinatric_stone_brick_stairs).wall(GlacidusBlocks.frozen_antinatric_stone_brick_wall).getFamily();
	public static final BlockFamily THAWED_ANTINATRIC_STONE = family(GlacidusBlocks.thawed_antinatric_stone).slab(GlacidusBlocks.thawed_antinatric_stone_slab).stairs(GlacidusBlocks.thawed_antinatric_stone_stairs).getFamily();
	public static final BlockFamily THAWED_ANTINATRIC_STONE_BRICK = family(GlacidusBlocks.thawed_antinatric_stone_bricks).slab(GlacidusBlocks.thawed_antinatric_stone_brick_slab).stairs(GlacidusBlocks.thawed_antinatric_stone_brick_stairs).wall(GlacidusBlocks.thawed_antinatric_stone_brick_wall).getFamily();

	private static BlockFamily.Builder family(Block block)
	{
		BlockFamily.Builder builder = new BlockFamily.Builder(block);
		// The family is added before any variant is set, and the later getFamily() call on the
		// same builder returns this same entry.
		FAMILIES.add(builder.getFamily());
		return builder;
	}

	/**
	 * Returns the live list rather than a copy, so callers see and can change the shared contents.
	 */
	public static List<BlockFamily> getFamilies()
	{
		return FAMILIES;
	}

}
