/*
 * Checks the Glacidus booster in a running level by placing it, adding players at different
 * distances, ticking the level and reading what each player's connection recorded. Sound packets
 * and custom payload packets are pulled from that record to see who heard the launch and who
 * received the booster interaction. The second test follows a single rider tick by tick until it
 * leaves the level.
 */
package com.zalrovia.glacidus.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.events.TestWorlds;
import com.zalrovia.glacidus.network.SendBoosterInteractionPayload;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import standin.Launcher;

/** A booster on an island at y 160 of Glacidus. */
class BoosterTest
{
	/**
	 * The booster sits at the block under the rider's feet, at x 4.5, z 4.5.
	 */
	static final BlockPos BOOSTER = new BlockPos(4, 160, 4);

	ServerLevel level = new TestWorlds().glacidus;

	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	/**
	 * Lists the sound events of every sound packet sent to this player, in the order they were
	 * sent.
	 */
	static List<SoundEvent> sounds(ServerPlayer player)
	{
		return player.connection.sent.stream().filter(ClientboundSoundPacket.class::isInstance).map(p -> ((ClientboundSoundPacket) p).sound().value()).toList();
	}

	static List<Object> payloads(ServerPlayer player)
	{
		return player.connection.sent.stream().filter(ClientboundCustomPayloadPacket.class::isInstance).map(p -> (Object) ((ClientboundCustomPayloadPacket) p).payload()).toList();
	}

	@Test
	void enteringTheBoosterLaunchesUp()
	{
		TestWorlds.floor(level, 4, 160, 4);
		level.setBlock(BOOSTER, GlacidusBlocks.glacidus_booster.defaultBlockState(), Block.UPDATE_ALL);
		// The rider stands on the booster, near is 8 blocks east of it, and far is about 396
		// blocks south.
		ServerPlayer rider = TestWorlds.player(level, 4.5, 160, 4.5), near = TestWorlds.player(level, 12.5, 160, 4.5), far = TestWorlds.player(level, 4.5, 160, 400);

		level.tick();

		// A launch sets the upward speed to exactly 6 blocks per tick.
		assertEquals(6.0, rider.getDeltaMovement().y);
		// The rider gets the non-positional launch sound, near gets the positional one, and far
		// gets nothing.
		assertEquals(List.of(GlacidusSounds.BLOCK_GLACIDUS_BOOSTER_LAUNCH), sounds(rider));
		assertEquals(List.of(GlacidusSounds.BLOCK_GLACIDUS_BOOSTER_LAUNCH_POSITIONAL), sounds(near));
		assertEquals(List.of(), sounds(far));
		// Only the nearby player receives the payload that carries the booster's position.
		assertEquals(List.of(new SendBoosterInteractionPayload(BOOSTER)), payloads(near));
		assertEquals(List.of(), payloads(far));
	}

	@Test
	void aLaunchCarriesPastTheTopOfGlacidusAndOnlyOnce()
	{
		// Unlike the first test, no floor is laid here, so only the booster lies under the rider.
		level.setBlock(BOOSTER, GlacidusBlocks.glacidus_booster.defaultBlockState(), Block.UPDATE_ALL);
		ServerPlayer rider = TestWorlds.player(level, 4.5, 160, 4.5);
		level.tick();
		int launches = 1;

		// The loop stops when the rider leaves this level, or after 200 ticks.
		for (int i = 0; i < 200 && rider.level() == level; i++)
		{
			level.tick();
			// Only a fresh launch sets the speed to exactly 6.0, so counting these ticks finds any
			// second launch.
			launches += rider.getDeltaMovement().y == 6.0 ? 1 : 0;
		}

		assertEquals(1, launches);
		assertTrue(rider.level() != level, () -> "rider still in Glacidus at " + rider.position());
	}
}
