/*
 * Checks each change the mod makes to a game member by calling that member: entity gravity,
 * weather, fluid spreading and bucket placement, floating in glacium, and advancement name and
 * widget colours. The game is loaded once for the class. The world tests build fresh TestWorlds
 * and bind any entity or fluid tags they need first. Biome tags given to tagged, or left off,
 * choose which rule a test exercises.
 */
package com.zalrovia.glacidus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.entity.animal.PorcaliEntity;
import com.zalrovia.glacidus.events.TestWorlds;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusFluids;

import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.advancements.AdvancementWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.fluids.FluidStack;
import standin.Launcher;

/** Each mixin through the game member it changes, with the mixins applied as the start applies them. */
class MixinsTest
{
	/**
	 * Fluids are placed here on the floors laid at height 65, and their spread is read one block
	 * east of it.
	 */
	static final BlockPos POS = new BlockPos(0, 65, 0);
	/** The colours of AdvancementInjects (a class of the mixin package, which the game may not load). */
	static final int ADVANCEMENT_COLOR = 0x9A93EA, CHALLENGE_COLOR = 0x16A98A;

	/**
	 * Every test relies on the registries and mixins set up by this single start.
	 */
	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	/**
	 * Spawns with the LOAD reason in the middle of the block at x 0, z 0, at the given height, and
	 * adds the entity to the level before its gravity is read.
	 */
	PorcaliEntity porcali(ServerLevel level, double y)
	{
		PorcaliEntity porcali = GlacidusEntityTypes.PORCALI.create(level, EntitySpawnReason.LOAD);
		porcali.setPos(0.5, y, 0.5);
		level.addFreshEntity(porcali);
		return porcali;
	}

	@Test
	void gravityIsReducedByHeightInGlacidusOnly()
	{
		TestWorlds worlds = new TestWorlds();
		double overworld = porcali(worlds.overworld, 50).getGravity();
		double low = porcali(worlds.glacidus, 0).getGravity(), mid = porcali(worlds.glacidus, 50).getGravity(), high = porcali(worlds.glacidus, 150).getGravity();

		// In the overworld, y 50 keeps the game's 0.08, so only Glacidus lowers gravity.
		assertEquals(0.08, overworld, 1e-9);
		assertEquals(0.08, low, 1e-9);
		// At y 50 the reduction is 0.06 × √0.75 ≈ 0.052, about 87% of the full 0.06, so gravity is
		// about 0.028. At y 0 it stays 0.08, and at y 150 it is down to 0.02.
		assertEquals(0.08 - 0.06 * Math.sqrt(0.75), mid, 1e-9);
		assertEquals(0.02, high, 1e-9);
	}

	@Test
	void gravityKeepsTheGameValueForUnaffectedTypes()
	{
		TestWorlds worlds = new TestWorlds();
		// Tagging merialces as unaffected means that at y 150, where a porcali gets 0.02, it keeps
		// 0.08.
		BuiltInRegistries.ENTITY_TYPE.bindTag(GlacidusTags.Entities.UNAFFECTED_BY_GRAVITY, GlacidusEntityTypes.MERIALCES);
		var merialces = GlacidusEntityTypes.MERIALCES.create(worlds.glacidus, EntitySpawnReason.LOAD);
		merialces.setPos(0.5, 150, 0.5);

		assertEquals(0.08, merialces.getGravity(), 1e-9);
	}

	@Test
	void glacidusHasNoWeather()
	{
		TestWorlds worlds = new TestWorlds();
		assertTrue(worlds.overworld.canHaveWeather());
		assertFalse(worlds.glacidus.canHaveWeather());
	}

	@Test
	void spreadingFluidsTurnToBlocksInBiomesThatPreventThem()
	{
		// Both the still and flowing glacium fluids are bound to the tag, so the glacium case
		// below can be matched whichever of the two is spreading.
		BuiltInRegistries.FLUID.bindTag(GlacidusTags.Fluids.GLACIUM, GlacidusFluids.GLACIUM.get(), GlacidusFluids.FLOWING_GLACIUM.get());
		// All three prevention tags go on the overworld, so these rules are checked outside
		// Glacidus.
		ServerLevel level = new TestWorlds().tagged(GlacidusTags.Biomes.PREVENTS_WATER_PLACEMENT, GlacidusTags.Biomes.PREVENTS_LAVA_PLACEMENT, GlacidusTags.Biomes.PREVENTS_GLACIUM_PLACEMENT).overworld;
		// Three floors 20 blocks apart keep the water, lava and glacium from meeting, because
		// glacium that meets water or lava turns to stone.
		TestWorlds.floor(level, 0, 65, 0);
		TestWorlds.floor(level, 20, 65, 0);
		TestWorlds.floor(level, 40, 65, 0);
		level.setBlock(POS, Blocks.WATER.defaultBlockState(), 3);
		level.setBlock(POS.offset(20, 0, 0), Blocks.LAVA.defaultBlockState(), 3);
		level.setBlock(POS.offset(40, 0, 0), GlacidusBlocks.glacium.defaultBlockState(), 3);
		// Sixty ticks give each fluid time to spread at least one block east.
		for (int i = 0; i < 60; i++)
			level.tick();

		// The cell each fluid spread into becomes a block instead: water gives ice, lava gives
		// cobblestone, and glacium gives frozen antinatric stone.
		assertTrue(level.getBlockState(POS.east()).is(Blocks.ICE));
		assertTrue(level.getBlockState(POS.offset(21, 0, 0)).is(Blocks.COBBLESTONE));
		assertTrue(level.getBlockState(POS.offset(41, 0, 0)).is(GlacidusBlocks.frozen_antinatric_stone));
	}

	@Test
	void waterSpreadingInTheCoreEvaporates()
	{
		BuiltInRegistries.FLUID.bindTag(GlacidusTags.Fluids.GLACIUM, GlacidusFluids.GLACIUM.get(), GlacidusFluids.FLOWING_GLACIUM.get());
		// With the core tag as well, spreading water ends up as air rather than the ice seen in
		// the previous test.
		ServerLevel level = new TestWorlds().tagged(GlacidusTags.Biomes.PREVENTS_WATER_PLACEMENT, GlacidusTags.Biomes.IS_CORE).glacidus;
		TestWorlds.floor(level, 0, 65, 0);
		level.setBlock(POS, Blocks.WATER.defaultBlockState(), 3);
		for (int i = 0; i < 60; i++)
			level.tick();

		assertTrue(level.getBlockState(POS.east()).isAir());
	}

	@Test
	void lavaFromABucketVaporisesWhereLavaIsPrevented()
	{
		TestWorlds worlds = new TestWorlds();
		FluidStack lava = new FluidStack(Fluids.LAVA, 1000);
		assertFalse(NeoForgeMod.LAVA_TYPE.value().isVaporizedOnPlacement(worlds.overworld, POS, lava));

		// tagged changes the existing worlds, so the same overworld is asked again and now answers
		// the other way.
		worlds.tagged(GlacidusTags.Biomes.PREVENTS_LAVA_PLACEMENT);
		assertTrue(NeoForgeMod.LAVA_TYPE.value().isVaporizedOnPlacement(worlds.overworld, POS, lava));
	}

	@Test
	void mobsFloatInGlacium()
	{
		ServerLevel level = new TestWorlds().glacidus;
		level.setBlock(POS, GlacidusBlocks.glacium.defaultBlockState(), 3);
		// Glacium is two blocks deep here, so the porcali placed at y 65 is inside the fluid.
		level.setBlock(POS.above(), GlacidusBlocks.glacium.defaultBlockState(), 3);
		PorcaliEntity porcali = porcali(level, 65);
		FloatGoal goal = new FloatGoal(porcali);
		// Before its first tick the porcali has not yet registered the fluid around it, so the
		// goal cannot start. After one tick it is in the glacium type, and the goal can float it.
		assertFalse(goal.canUse());

		porcali.tick();
		assertTrue(porcali.isInFluidType(GlacidusFluids.Types.GLACIUM_TYPE.get()));
		assertTrue(goal.canUse());
	}

	/**
	 * Builds an advancement with no parent and no criteria. The tests change only the id and the
	 * display type.
	 */
	AdvancementHolder advancement(String id, AdvancementType type)
	{
		DisplayInfo display = new DisplayInfo(null, Component.literal("Title"), Component.literal("d"), null, type, true, true, false);
		return new AdvancementHolder(Identifier.parse(id), new Advancement(Optional.empty(), Optional.of(display), null, Map.of(), (AdvancementRequirements) null));
	}

	@Test
	void glacidusAdvancementNamesGetTheirColours()
	{
		assertEquals(ADVANCEMENT_COLOR, Advancement.name(advancement("glacidus:a", AdvancementType.TASK)).getStyle().color());
		assertEquals(CHALLENGE_COLOR, Advancement.name(advancement("glacidus:b", AdvancementType.CHALLENGE)).getStyle().color());
		// An advancement in the minecraft namespace keeps its style without a colour.
		assertNull(Advancement.name(advancement("minecraft:c", AdvancementType.TASK)).getStyle().color());
		// An advancement without a display, such as a recipe one, still takes the task colour from
		// the glacidus namespace alone.
		AdvancementHolder recipe = new AdvancementHolder(Identifier.parse("glacidus:recipes/d"), new Advancement(Optional.empty(), Optional.empty(), null, Map.of(), (AdvancementRequirements) null));
		assertEquals(ADVANCEMENT_COLOR, Advancement.name(recipe).getStyle().color());
	}

	@Test
	void advancementWidgetTitlesGetTheSameColours()
	{
		AdvancementHolder glacidus = advancement("glacidus:a", AdvancementType.CHALLENGE), other = advancement("minecraft:b", AdvancementType.CHALLENGE);
		// The widget is built without a tab or parent, which is enough to read its title style.
		Integer widget = new AdvancementWidget(null, Minecraft.getInstance(), new AdvancementNode(glacidus, null), glacidus.value().display().get()).title.getStyle().color();
		Integer vanilla = new AdvancementWidget(null, Minecraft.getInstance(), new AdvancementNode(other, null), other.value().display().get()).title.getStyle().color();

		assertEquals(CHALLENGE_COLOR, widget);
		// A vanilla challenge keeps the game's dark purple title.
		assertEquals(ChatFormatting.DARK_PURPLE.getColor(), vanilla);
	}
}
