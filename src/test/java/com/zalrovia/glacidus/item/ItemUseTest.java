/*
 * Uses the mod's foods, grape juice and glacium bucket as a player would, each test in a fresh
 * level, and checks food level, effects and the item left in hand. useUp starts with a right-click
 * and then ticks the player while it is using the item. The bucket test calls use directly, first
 * to empty and then to fill.
 */
package com.zalrovia.glacidus.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusFluids;
import com.zalrovia.glacidus.registry.GlacidusItems;
import com.zalrovia.glacidus.registry.GlacidusSounds;


import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/** Items: eating and drinking the mod's food, emptying and filling the glacium bucket. */
class ItemUseTest
{
	final ServerLevel level = new ServerLevel(new MinecraftServer(), Level.OVERWORLD, -64, 384, pos -> Holder.direct(null));
	final ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	/** Right-clicks with one of the item and keeps using it as the game does, tick by tick, until it is used up. */
	private InteractionResult useUp(Item item, int count)
	{
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
		InteractionResult result = item.use(level, player, InteractionHand.MAIN_HAND);
		// Capped at 100 ticks, well above the 32-tick default use, so a use that never ends cannot
		// hang the test; the returned result is that of the right-click alone.
		for (int i = 0; i < 100 && player.isUsingItem(); i++)
			player.tick();
		return result;
	}

	@Test
	void eatingTheFoodsFeeds()
	{
		player.getFoodData().setFoodLevel(10);
		assertEquals(InteractionResult.CONSUME, useUp(GlacidusItems.raisins, 2));
		// One of the two raisins is eaten: food goes from 10 to 14 and one is left in hand.
		assertEquals(14, player.getFoodData().getFoodLevel());
		assertEquals(1, player.getMainHandItem().getCount());
		// Grapes and raisins are eaten in 0.8 s, the flanks in the default 1.6 s.
		assertEquals(16, new ItemStack(GlacidusItems.grapes).getUseDuration(player));
		assertEquals(32, new ItemStack(GlacidusItems.raw_porcali_flank).getUseDuration(player));
	}

	@Test
	void grapeJuiceGivesItsEffectsAndLeavesABottle()
	{
		player.getFoodData().setFoodLevel(10);
		useUp(GlacidusItems.grape_juice, 1);

		MobEffectInstance speed = player.getEffect(MobEffects.SPEED);
		// Amplifier 1 is the second level of Speed; it must also be ambient with hidden particles.
		assertEquals(1, speed.getAmplifier());
		assertTrue(speed.getDuration() > 290 && speed.isAmbient() && !speed.isVisible());
		assertTrue(player.getEffect(MobEffects.NIGHT_VISION).getDuration() > 1190);
		// The juice gives no food: the level stays at 10.
		assertEquals(10, player.getFoodData().getFoodLevel());
		assertSame(Items.GLASS_BOTTLE, player.getMainHandItem().getItem());
		// The bottle is both what drinking leaves and the crafting remainder.
		assertSame(Items.GLASS_BOTTLE, GlacidusItems.grape_juice.properties.craftRemainder);
	}

	@Test
	void glaciumBucketEmptiesAndFillsWhereThePlayerLooks()
	{
		level.setBlockAndUpdate(new BlockPos(0, 64, 0), GlacidusBlocks.frozen_antinatric_stone.defaultBlockState());
		player.setPos(0.5, 65, 0.5);
		// A pitch of 90 looks straight down at the stone at y 64, so the glacium goes into the
		// block above, at y 65.
		player.setXRot(90);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GlacidusItems.glacium_bucket));

		assertEquals(InteractionResult.SUCCESS, GlacidusItems.glacium_bucket.use(level, player, InteractionHand.MAIN_HAND));

		assertTrue(level.getFluidState(new BlockPos(0, 65, 0)).is(GlacidusFluids.GLACIUM.get()));
		assertSame(Items.BUCKET, player.getMainHandItem().getItem());
		assertEquals(1, GlacidusItems.glacium_bucket.getDefaultMaxStackSize());

		// The player joins the level only now, and get(0) below is the fill sound, so nothing from
		// the emptying reached this connection.
		level.addFreshEntity(player);
		assertEquals(InteractionResult.SUCCESS, Items.BUCKET.use(level, player, InteractionHand.MAIN_HAND));
		assertTrue(level.getFluidState(new BlockPos(0, 65, 0)).isEmpty());
		assertSame(GlacidusItems.glacium_bucket, player.getMainHandItem().getItem());
		assertSame(GlacidusSounds.ITEM_GLACIUM_BUCKET_FILL, ((ClientboundSoundPacket) player.connection.sent.get(0)).sound().value());
	}
}
