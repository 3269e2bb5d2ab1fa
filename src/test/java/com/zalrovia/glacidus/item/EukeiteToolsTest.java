/*
 * Drives the eukeite tools' right-click search from a player at (0.5, 64, 0.5) and reads the
 * outcome from the sound packets collected on the player's connection. Each use sends a searching
 * sound at once. The discovery sound and any glowing come later from server tasks, which
 * awaitSounds runs until a second packet appears. The tags bound in load decide what the pickaxe
 * and hoe may find, while the sword and spear look for mobs placed with spawn.
 */
package com.zalrovia.glacidus.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusItems;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/** Eukeite tools: right-click echolocation of blocks (tools) and of enemies (sword, spear). */
class EukeiteToolsTest
{
	/**
	 * JUnit makes a new instance for each test method, so each test has its own server, level and
	 * player.
	 */
	final ServerLevel level = new ServerLevel(new MinecraftServer(), Level.OVERWORLD, -64, 384, pos -> Holder.direct(null));
	final ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
		// As the mod's tag files hold them: every ore is locatable by all four tools, nothing is denied.
		BuiltInRegistries.BLOCK.bindTag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_PICKAXE, GlacidusBlocks.eukeite_ore, GlacidusBlocks.glacidite_ore);
		BuiltInRegistries.BLOCK.bindTag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_HOE, GlacidusBlocks.eukeite_ore, GlacidusBlocks.glacidite_ore);
		BuiltInRegistries.BLOCK.bindTag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_BLACKLIST);
	}

	/**
	 * Centres the player on block (0, 64, 0), the point that test distances start from, and holds
	 * a new one-item stack so the cooldown check reads this item.
	 */
	private InteractionResult use(Item item)
	{
		player.setPos(0.5, 64, 0.5);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
		return item.use(level, player, InteractionHand.MAIN_HAND);
	}

	private List<ClientboundSoundPacket> sounds()
	{
		// The cast fails on any packet that is not a sound, so these tests count on only sound
		// packets reaching the player.
		return List.copyOf(player.connection.sent).stream().map(ClientboundSoundPacket.class::cast).toList();
	}

	/** The discovery comes after a delay, from the server thread: runs the server's tasks until the given number of sounds is sent. */
	private List<ClientboundSoundPacket> awaitSounds(int count) throws InterruptedException
	{
		// Capped at 100 rounds of 50 ms, about 5 s, after which it returns what arrived, so a
		// missing sound fails at the caller's get or size instead of hanging.
		for (int i = 0; i < 100 && sounds().size() < count; i++)
		{
			Thread.sleep(50);
			level.getServer().runAllTasks();
		}
		return sounds();
	}

	private LivingEntity spawn(EntityType<? extends LivingEntity> type, double x, double y, double z)
	{
		LivingEntity mob = type.create(level, EntitySpawnReason.COMMAND);
		mob.setPos(x, y, z);
		level.addFreshEntity(mob);
		return mob;
	}

	@Test
	void pickaxeFindsTheNearestLocatableBlockAndSoundsItAfterTheDelay() throws InterruptedException
	{
		level.setBlockAndUpdate(new BlockPos(0, 64, 6), GlacidusBlocks.eukeite_ore.defaultBlockState());
		// About 14.6 blocks away against the eukeite ore's 6, so the nearer ore must win.
		level.setBlockAndUpdate(new BlockPos(10, 60, 10), GlacidusBlocks.glacidite_ore.defaultBlockState());
		// Nearer than both ores, at 2 blocks, but in no tool's tag, so it must be passed over.
		level.setBlockAndUpdate(new BlockPos(0, 64, 2), GlacidusBlocks.frozen_antinatric_stone.defaultBlockState());

		assertEquals(InteractionResult.SUCCESS, use(GlacidusItems.eukeite_pickaxe));

		assertTrue(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
		List<ClientboundSoundPacket> sent = sounds();
		assertEquals(1, sent.size());
		assertSame(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_SEARCHING, sent.get(0).sound());
		// Only the searching sound is out so far, at a height of 64.5 for a player standing at y
		// 64.
		assertEquals(64.5, sent.get(0).y());

		// 6 blocks of 50: the discovery sound follows after 600 ms, at the ore, as loud as 6 / 8.
		ClientboundSoundPacket found = awaitSounds(2).get(1);
		// A block find gives the positional sound, at the block; the sword's find gives the plain
		// one at the player.
		assertSame(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_DISCOVERY_POSITIONAL, found.sound());
		assertEquals(List.of(0.5, 64.5, 6.5), List.of(found.x(), found.y(), found.z()));
		assertEquals(0.75F, found.volume());
	}

	@Test
	void deniedBlocksAndBlocksOutsideTheToolsTagAreSkipped() throws InterruptedException
	{
		level.setBlockAndUpdate(new BlockPos(0, 64, 3), GlacidusBlocks.glacidite_ore.defaultBlockState());
		level.setBlockAndUpdate(new BlockPos(0, 64, -2), GlacidusBlocks.crysium_block.defaultBlockState());
		level.setBlockAndUpdate(new BlockPos(4, 64, 0), GlacidusBlocks.eukeite_ore.defaultBlockState());
		BuiltInRegistries.BLOCK.bindTag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_PICKAXE, GlacidusBlocks.crysium_block);
		BuiltInRegistries.BLOCK.bindTag(GlacidusTags.Blocks.EUKEITE_LOCATABLE_BLACKLIST, GlacidusBlocks.glacidite_ore);

		// The crysium block is only the pickaxe's and the glacidite ore is denied: the hoe finds the eukeite ore.
		use(GlacidusItems.eukeite_hoe);
		ClientboundSoundPacket found = awaitSounds(2).get(1);
		// Crysium at 2 blocks and glacidite at 3 are nearer than the eukeite ore at 4, so x 4.5
		// shows both were skipped.
		assertEquals(List.of(4.5, 64.5, 0.5), List.of(found.x(), found.y(), found.z()));
	}

	@Test
	void swordMakesTheEnemiesInRangeGlow() throws InterruptedException
	{
		// From the player: Morprous 5, drop spider 40, frigispitor 60, porcali 2. Only the first
		// two should glow, so the reach is at least 40 and under 60, and the nearest mob is left
		// out.
		LivingEntity near = spawn(GlacidusEntityTypes.MORPROUS, 5.5, 64, 0.5);
		LivingEntity far = spawn(GlacidusEntityTypes.DROP_SPIDER, 40.5, 64, 0.5);
		LivingEntity outside = spawn(GlacidusEntityTypes.FRIGISPITOR, 60.5, 64, 0.5);
		LivingEntity animal = spawn(GlacidusEntityTypes.PORCALI, 2.5, 64, 0.5);

		assertEquals(InteractionResult.SUCCESS, use(GlacidusItems.eukeite_sword));
		assertTrue(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
		// 5 blocks give a 500 ms delay; past it, nothing is changed until the server runs its tasks.
		Thread.sleep(700);
		assertFalse(near.hasEffect(MobEffects.GLOWING));
		assertEquals(1, sounds().size());

		ClientboundSoundPacket found = awaitSounds(2).get(1);
		assertSame(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_DISCOVERY, found.sound());
		assertEquals(List.of(0.5, 64.5, 0.5), List.of(found.x(), found.y(), found.z()));
		assertTrue(near.hasEffect(MobEffects.GLOWING));
		assertTrue(far.hasEffect(MobEffects.GLOWING));
		assertFalse(outside.hasEffect(MobEffects.GLOWING));
		assertFalse(animal.hasEffect(MobEffects.GLOWING));
	}

	@Test
	void spearEcholocatesOnlyWhileCrouchingWithHalfTheRange() throws InterruptedException
	{
		LivingEntity near = spawn(GlacidusEntityTypes.MORPROUS, 10.5, 64, 0.5);
		LivingEntity outside = spawn(GlacidusEntityTypes.MORPROUS, 30.5, 64, 0.5);

		// Standing, the spear does nothing: no SUCCESS, no cooldown and no sound, so the crouching
		// use below starts with an empty connection.
		assertNotEquals(InteractionResult.SUCCESS, use(GlacidusItems.eukeite_spear));
		assertFalse(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
		assertTrue(sounds().isEmpty());

		player.setShiftKeyDown(true);
		long start = System.nanoTime();
		assertEquals(InteractionResult.SUCCESS, use(GlacidusItems.eukeite_spear));
		assertTrue(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
		assertEquals(2, awaitSounds(2).size());
		// 10 blocks of 50 is 1000 ms, whatever the spear's radius (of 25 it would be 2000).
		long took = System.nanoTime() - start;
		assertTrue(took >= 950_000_000L && took < 1_900_000_000L);
		assertTrue(near.hasEffect(MobEffects.GLOWING));
		// At 30 blocks, within the sword's reach of at least 40, this Morprous stays dark, so the
		// spear reaches less far.
		assertFalse(outside.hasEffect(MobEffects.GLOWING));
	}
}
