package com.zalrovia.glacidus.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zalrovia.glacidus.registry.GlacidusBlocks;
import java.util.List;
import java.util.Set;
import net.minecraft.data.BlockFamily;
import net.minecraft.data.BlockFamily.Variant;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class BlockFamiliesTest
{
	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	@Test
	void familiesAreListedInOrderWithTheVariantsSetAfterListing()
	{
		// Each family joins the list before its builder sets the variants, so the listed object
		// must be the one the builder went on filling.
		List<BlockFamily> families = GlacidusBlockFamilies.getFamilies();
		assertEquals(List.of(GlacidusBlockFamilies.UNDERGROUND, GlacidusBlockFamilies.FROZEN_ANTINATRIC_STONE, GlacidusBlockFamilies.FROZEN_ANTINATRIC_STONE_BRICK, GlacidusBlockFamilies.THAWED_ANTINATRIC_STONE, GlacidusBlockFamilies.THAWED_ANTINATRIC_STONE_BRICK), families);
		assertEquals(Set.of(Variant.BUTTON, Variant.FENCE, Variant.FENCE_GATE, Variant.PRESSURE_PLATE, Variant.SLAB, Variant.STAIRS, Variant.DOOR, Variant.TRAPDOOR), families.get(0).getVariants().keySet());
		assertSame(GlacidusBlocks.underground_planks, families.get(0).getBaseBlock());
		assertEquals("wooden", families.get(0).getRecipeGroupPrefix().orElseThrow());
		assertEquals("has_planks", families.get(0).getRecipeUnlockedBy().orElseThrow());
		assertEquals(Set.of(Variant.SLAB, Variant.STAIRS, Variant.WALL), families.get(2).getVariants().keySet());
		assertSame(GlacidusBlocks.thawed_antinatric_stone_brick_wall, families.get(4).get(Variant.WALL));
		assertEquals(Set.of(Variant.SLAB, Variant.STAIRS), families.get(3).getVariants().keySet());
	}
}
