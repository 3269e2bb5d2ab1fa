/*
 * Checks two reactions to NeoForge events that the tests post on the bus by hand. Earning an
 * advancement may send the player a toast sound packet. A block placed by an entity, in a biome
 * that carries one of the Glacidus placement tags, has its placement cancelled and is swapped for
 * another block. The instance fields give each test its own worlds and a player standing at y 70.
 * Results are read from the player's sent packets, the cancelled flag of the returned event and
 * the block left at POS. Biome tags are added through TestWorlds.tagged before the placements they
 * should affect.
 */
package com.zalrovia.glacidus.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusFluids;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import standin.Launcher;

/** The advancement toast sound and the fluid placement rules of tagged biomes. */
class EffectsTest
{
	/**
	 * Every placement uses this one position, so each place call overwrites whatever the previous
	 * one left there.
	 */
	static final BlockPos POS = new BlockPos(3, 70, 3);

	/**
	 * JUnit makes a new instance for each test by default, so each test gets its own worlds, level
	 * and player; the three fields must stay in this order because each initializer reads the one
	 * above it.
	 */
	TestWorlds worlds = new TestWorlds();
	ServerLevel level = worlds.overworld;
	ServerPlayer player = TestWorlds.player(level, 0.5, 70, 0.5);

	@BeforeAll
	static void load()
	{
		// Runs once, before the first test of the class, loading the game for the CLIENT
		// distribution.
		Launcher.load(Dist.CLIENT);
	}

	/**
	 * Fires an advancement-earned event for the player and returns every sound packet sent to that
	 * player so far; the list is cumulative, so a sound from an earlier call in the same test
	 * shows up in later results too.
	 */
	List<ClientboundSoundPacket> earn(String id, AdvancementType type, boolean toast)
	{
		// Only the advancement type and the toast flag vary; the title and description are fixed
		// literals.
		DisplayInfo display = new DisplayInfo(null, Component.literal("t"), Component.literal("d"), null, type, toast, true, false);
		// No parent, no criteria and null requirements: the handler is only given the display and
		// the id to decide on.
		Advancement advancement = new Advancement(Optional.empty(), Optional.of(display), null, java.util.Map.of(), (AdvancementRequirements) null);
		NeoForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, new AdvancementHolder(Identifier.parse(id), advancement)));
		return player.connection.sent.stream().filter(ClientboundSoundPacket.class::isInstance).map(ClientboundSoundPacket.class::cast).toList();
	}

	@Test
	void earningAGlacidusAdvancementPlaysTheToastSound()
	{
		// The glacidus namespace, a TASK and a shown toast together are the case that makes a
		// sound.
		List<ClientboundSoundPacket> sounds = earn("glacidus:enter_glacidus", AdvancementType.TASK, true);

		assertEquals(1, sounds.size());
		assertEquals(GlacidusSounds.UI_TOAST_GLACIDUS_ADVANCEMENT, sounds.get(0).sound());
		// The sound is placed at the player's height, 70.
		assertEquals(70, sounds.get(0).y());
	}

	@Test
	void challengesHiddenToastsAndOtherModsStaySilent()
	{
		// Because each result holds every packet sent so far, the three zeros show in turn that a
		// challenge, a goal with its toast hidden, and a task outside the glacidus namespace each
		// send nothing.
		assertEquals(0, earn("glacidus:a", AdvancementType.CHALLENGE, true).size());
		assertEquals(0, earn("glacidus:b", AdvancementType.GOAL, false).size());
		assertEquals(0, earn("minecraft:c", AdvancementType.TASK, true).size());
	}

	/**
	 * Sets the state at POS before posting, so the handler finds the block already in the level;
	 * then posts a placement by the player against stone and returns that event.
	 */
	BlockEvent.EntityPlaceEvent place(BlockState state)
	{
		level.setBlock(POS, state, Block.UPDATE_ALL);
		return NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, POS, state, Blocks.STONE.defaultBlockState(), player));
	}

	@Test
	void glaciumPlacedWhereTheBiomePreventsItFreezes()
	{
		// Tags the single biome that covers every position of both levels.
		worlds.tagged(GlacidusTags.Biomes.PREVENTS_GLACIUM_PLACEMENT);

		// The cancelled glacium placement leaves frozen_antinatric_stone at POS in its place.
		assertTrue(place(GlacidusBlocks.glacium.defaultBlockState()).isCanceled());
		assertTrue(level.getBlockState(POS).is(GlacidusBlocks.frozen_antinatric_stone));
	}

	@Test
	void lavaAndWaterTurnIntoObsidianAndIceOnlyInTheirTaggedBiomes()
	{
		// With no tags, none of the three placements is cancelled, and the last one, glacium,
		// stays where it was put.
		assertFalse(place(Blocks.LAVA.defaultBlockState()).isCanceled());
		assertFalse(place(Blocks.WATER.defaultBlockState()).isCanceled());
		assertFalse(place(GlacidusBlocks.glacium.defaultBlockState()).isCanceled());
		assertTrue(level.getBlockState(POS).is(GlacidusBlocks.glacium));

		// Both tags at once: lava then becomes obsidian and water becomes ice, and each placement
		// is cancelled.
		worlds.tagged(GlacidusTags.Biomes.PREVENTS_LAVA_PLACEMENT, GlacidusTags.Biomes.PREVENTS_WATER_PLACEMENT);
		assertTrue(place(Blocks.LAVA.defaultBlockState()).isCanceled());
		assertTrue(level.getBlockState(POS).is(Blocks.OBSIDIAN));
		assertTrue(place(Blocks.WATER.defaultBlockState()).isCanceled());
		assertTrue(level.getBlockState(POS).is(Blocks.ICE));
	}

	@Test
	void glaciumFromABucketVaporisesOnlyInTaggedBiomes()
	{
		// 1000 is one bucket's worth of fluid.
		FluidStack stack = new FluidStack(GlacidusFluids.GLACIUM.get(), 1000);
		// The fluid type's vaporise check follows the same tag as the block placement: false
		// untagged, true once the biome prevents glacium.
		assertFalse(GlacidusFluids.Types.GLACIUM_TYPE.get().isVaporizedOnPlacement(level, POS, stack));
		worlds.tagged(GlacidusTags.Biomes.PREVENTS_GLACIUM_PLACEMENT);
		assertTrue(GlacidusFluids.Types.GLACIUM_TYPE.get().isVaporizedOnPlacement(level, POS, stack));
	}
}
