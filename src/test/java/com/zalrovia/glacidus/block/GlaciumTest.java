/*
 * Checks glacium as a fluid in a fresh Glacidus level: how it spreads and fills a pit, that it
 * makes no new sources, that it turns to stone where it meets water or lava, and how it moves
 * entities and items inside it. Most tests place blocks at y 65 through put, run a number of level
 * ticks, then read fluid states through fluid at the same height.
 */
package com.zalrovia.glacidus.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.events.TestWorlds;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusFluids;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.api.distmarker.Dist;
import standin.Launcher;

/** Glacium as a fluid in a running level on a stone floor at y 64. */
class GlaciumTest
{
	/**
	 * A new instance and level are made for each test method, so fluids never carry over between
	 * tests.
	 */
	ServerLevel level = new TestWorlds().glacidus;

	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	void run(int ticks)
	{
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/**
	 * Reads the fluid at the y 65 layer where put places blocks.
	 */
	FluidState fluid(int x, int z)
	{
		return level.getFluidState(new BlockPos(x, 65, z));
	}

	void put(int x, int z, BlockState state)
	{
		level.setBlock(new BlockPos(x, 65, z), state, Block.UPDATE_ALL);
	}

	@Test
	void glaciumFlowsLosingTwoLevelsPerBlockAndFillsAPit()
	{
		TestWorlds.floor(level, 0, 65, 0);
		// The pit is dug one block into the floor, two blocks south of the source, with stone kept
		// beneath it.
		BlockPos pit = new BlockPos(0, 64, 2);
		level.setBlock(pit.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(pit, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		put(0, 0, GlacidusBlocks.glacium.defaultBlockState());

		run(200);

		assertTrue(fluid(0, 0).isSource());
		// Glacium falling into the pit is a full fluid, so it reads 8 even though it is two blocks
		// from the source.
		assertEquals(8, level.getFluidState(pit).getAmount());
		assertEquals(GlacidusFluids.FLOWING_GLACIUM.get(), fluid(1, 0).getType());
		// Each block away loses two levels: 8 at the source, 6 one block away, 4 at two blocks, 2
		// at three blocks, and nothing at four.
		assertEquals(6, fluid(1, 0).getAmount());
		assertEquals(4, fluid(0, -2).getAmount());
		assertEquals(2, fluid(-3, 0).getAmount());
		assertTrue(fluid(4, 0).isEmpty());
	}

	@Test
	void glaciumNeverMakesNewSourcesWhereWaterWould()
	{
		TestWorlds.floor(level, 0, 65, 0);
		TestWorlds.floor(level, 20, 65, 0);
		// Two glacium sources with one gap between them, beside two water sources set the same way
		// 20 blocks east.
		put(-1, 0, GlacidusBlocks.glacium.defaultBlockState());
		put(1, 0, GlacidusBlocks.glacium.defaultBlockState());
		put(19, 0, Blocks.WATER.defaultBlockState());
		put(21, 0, Blocks.WATER.defaultBlockState());

		run(200);

		// The gap between the glacium sources holds only flowing glacium at 6, one block from each
		// source. The water gap becomes a source.
		assertFalse(fluid(0, 0).isSource());
		assertEquals(6, fluid(0, 0).getAmount());
		assertTrue(fluid(20, 0).isSource());
	}

	@Test
	void glaciumMeetingWaterOrLavaTurnsToStone()
	{
		TestWorlds.floor(level, 0, 65, 0);
		put(0, 0, Blocks.WATER.defaultBlockState());
		put(1, 0, GlacidusBlocks.glacium.defaultBlockState());
		put(0, 3, Blocks.LAVA.defaultBlockState());
		put(1, 3, GlacidusBlocks.glacium.defaultBlockState());

		// No ticks are run, so the glacium turns to stone as soon as it is placed next to the
		// water or lava.
		assertTrue(level.getBlockState(new BlockPos(1, 65, 0)).is(GlacidusBlocks.frozen_antinatric_stone));
		assertTrue(level.getBlockState(new BlockPos(1, 65, 3)).is(GlacidusBlocks.thawed_antinatric_stone));
	}

	@Test
	void livingEntitiesSinkSlowlyThroughGlacium()
	{
		// A column of glacium from y 60 to 65 holds the swimmer. The faller is in open air beside
		// it.
		for (int y = 60; y < 66; y++)
			level.setBlock(new BlockPos(0, y, 0), GlacidusBlocks.glacium.defaultBlockState(), Block.UPDATE_ALL);
		ServerPlayer swimmer = TestWorlds.player(level, 0.5, 63, 0.5), faller = TestWorlds.player(level, 8.5, 63, 8.5);

		run(10);

		// After 10 ticks the swimmer has sunk less than a quarter as far as the faller has
		// dropped.
		assertTrue(63 - swimmer.getY() < (63 - faller.getY()) / 4, () -> swimmer.getY() + " against " + faller.getY());
	}

	@Test
	void itemsInGlaciumSlowlyRise()
	{
		put(0, 0, GlacidusBlocks.glacium.defaultBlockState());
		// The item starts inside the glacium block at y 65, so its rise comes from the fluid.
		ItemEntity item = new ItemEntity(level, 0.5, 65.2, 0.5, new ItemStack(Items.STICK));
		level.addFreshEntity(item);

		run(10);

		assertTrue(item.getDeltaMovement().y > 0 && item.getY() > 65.2, () -> "item at " + item.position());
	}
}
