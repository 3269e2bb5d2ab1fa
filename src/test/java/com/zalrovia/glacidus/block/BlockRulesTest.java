/*
 * Checks the block registrations and the placement rules of the mod's plants, rock formations and
 * grass in a fresh Glacidus level. Registration is checked by walking every glacidus block id
 * against the item registry. The ground rules are checked by setting a ground block under a fixed
 * cell and asking the plant's default state whether it can survive there. Two tests replace the
 * ground or support and check that the block above is removed. The last test forces random ticks
 * to check grass decay and spread.
 */
package com.zalrovia.glacidus.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.events.TestWorlds;
import com.zalrovia.glacidus.registry.GlacidusBlocks;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import standin.Launcher;

/** What the blocks of GlacidusBlocks are and the ground rules the vegetation features rely on. */
class BlockRulesTest
{
	/**
	 * Each test puts its ground at POS.below() or POS.above(), and its plant or formation at POS.
	 */
	static final BlockPos POS = new BlockPos(0, 70, 0);

	/**
	 * JUnit creates a new instance for each test method, so every test gets its own level and
	 * blocks never carry over between tests.
	 */
	ServerLevel level = new TestWorlds().glacidus;

	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	@Test
	void everyBlockIsRegisteredWithItsItemButTheUnplaceableOnes()
	{
		// Only ids in the glacidus namespace are counted. There are 65, and the nine named below
		// have no item with the same id.
		List<Identifier> ids = BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("glacidus")).toList();
		Set<String> noItem = Set.of("glacium", "wall_crysium_bulb", "potted_crysial_flower", "potted_pulphorus_flower", "potted_solegia_flower", "potted_aurantiacus_flower", "potted_flavula_flower", "potted_dead_lumicia", "potted_lumicia_sapling");

		assertEquals(65, ids.size());
		for (Identifier id : ids)
		{
			boolean hasItem = BuiltInRegistries.ITEM.containsKey(id);
			assertEquals(!noItem.contains(id.getPath()), hasItem, id::toString);
			// crysium_bulb is skipped in the block-to-item match because its item is shared with
			// wall_crysium_bulb, as asserted further down.
			if (hasItem && !id.getPath().equals("crysium_bulb"))
				assertEquals(BuiltInRegistries.BLOCK.getValue(id), ((BlockItem) BuiltInRegistries.ITEM.getValue(id)).getBlock(), id::toString);
		}
		assertInstanceOf(DoubleHighBlockItem.class, GlacidusBlocks.underground_door.asItem());
		assertInstanceOf(DoubleHighBlockItem.class, GlacidusBlocks.tall_lumicia_grass.asItem());
		assertEquals(GlacidusBlocks.crysium_bulb.asItem(), GlacidusBlocks.wall_crysium_bulb.asItem());
		assertEquals("block.glacidus.crysium_block", GlacidusBlocks.crysium_block.asItem().getDescriptionId());
	}

	boolean survivesOn(Block plant, Block ground)
	{
		// Each call replaces the ground in the same cell below POS. The plant is never placed;
		// only its default state is asked whether it can survive at POS.
		level.setBlock(POS.below(), ground.defaultBlockState(), Block.UPDATE_ALL);
		return plant.defaultBlockState().canSurvive(level, POS);
	}

	@Test
	void flowersAndShortGrassGrowOnlyOnLumiciaGround()
	{
		for (Block plant : List.of(GlacidusBlocks.crysial_flower, GlacidusBlocks.short_lumicia_grass))
		{
			assertTrue(survivesOn(plant, GlacidusBlocks.lumicia_grass_block));
			assertTrue(survivesOn(plant, GlacidusBlocks.lumicia_dirt));
			assertFalse(survivesOn(plant, GlacidusBlocks.frozen_antinatric_stone));
			// Vanilla dirt does not count, so these plants need lumicia ground specifically.
			assertFalse(survivesOn(plant, Blocks.DIRT));
		}
	}

	@Test
	void theDeadStalkGrowsOnlyOnAntinatricStone()
	{
		assertTrue(survivesOn(GlacidusBlocks.dead_lumicia_stalk, GlacidusBlocks.frozen_antinatric_stone));
		assertTrue(survivesOn(GlacidusBlocks.dead_lumicia_stalk, GlacidusBlocks.thawed_antinatric_stone));
		assertFalse(survivesOn(GlacidusBlocks.dead_lumicia_stalk, GlacidusBlocks.lumicia_grass_block));
	}

	@Test
	void plantsGoWhenTheirGroundChanges()
	{
		level.setBlock(POS.below(), GlacidusBlocks.lumicia_dirt.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(POS, GlacidusBlocks.solegia_flower.defaultBlockState(), Block.UPDATE_ALL);

		// UPDATE_ALL sends a neighbour update to the flower, which then leaves because frozen
		// antinatric stone is not ground it survives on.
		level.setBlock(POS.below(), GlacidusBlocks.frozen_antinatric_stone.defaultBlockState(), Block.UPDATE_ALL);

		assertTrue(level.getBlockState(POS).isAir());
	}

	@Test
	void rockFormationsHangOrStandAsDownSays()
	{
		// With DOWN set the formation hangs and needs its support above. The same state with DOWN
		// cleared cannot stand at POS, because only the cell above it was filled.
		var hanging = GlacidusBlocks.frozen_antinatric_formation.defaultBlockState().setValue(RockFormationBlock.DOWN, true);
		level.setBlock(POS.above(), GlacidusBlocks.frozen_antinatric_stone.defaultBlockState(), Block.UPDATE_ALL);
		assertTrue(hanging.canSurvive(level, POS));
		assertFalse(hanging.setValue(RockFormationBlock.DOWN, false).canSurvive(level, POS));

		level.setBlock(POS, hanging, Block.UPDATE_ALL);
		// Removing the support above with UPDATE_ALL makes the hanging formation at POS break
		// away.
		level.setBlock(POS.above(), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		assertTrue(level.getBlockState(POS).isAir());
	}

	@Test
	void coveredLumiciaGrassTurnsToDirtAndGrassSpreadsToDirt()
	{
		// A chance of 1 makes every random tick land, so a single level tick is enough to turn the
		// covered grass into dirt.
		level.randomTickChance = 1F;
		level.setBlock(POS, GlacidusBlocks.lumicia_grass_block.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(POS.east(), GlacidusBlocks.lumicia_dirt.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(POS.above(), GlacidusBlocks.frozen_antinatric_stone.defaultBlockState(), Block.UPDATE_ALL);
		level.tick();
		assertTrue(level.getBlockState(POS).is(GlacidusBlocks.lumicia_dirt));

		level.setBlock(POS.above(), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(POS, GlacidusBlocks.lumicia_grass_block.defaultBlockState(), Block.UPDATE_ALL);
		// Spreading picks cells at random, so up to 200 ticks are run, stopping as soon as the
		// east dirt turns to grass.
		for (int i = 0; i < 200 && level.getBlockState(POS.east()).is(GlacidusBlocks.lumicia_dirt); i++)
			level.tick();
		assertTrue(level.getBlockState(POS.east()).is(GlacidusBlocks.lumicia_grass_block));
	}
}
