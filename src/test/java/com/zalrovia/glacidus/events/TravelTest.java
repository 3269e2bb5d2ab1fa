/*
 * Checks the ways a player moves between the overworld and Glacidus, and the fall rules inside
 * Glacidus. Each test places a player, ticks one level and reads where the player ended up. On
 * arrival in either direction, x and z are snapped to block centres. The trip through the portal
 * plays the portal travel sound; leaving through the Glacidus sky does not, and instead sets a
 * downward speed and slow falling. heardPortal scans every packet ever sent to the player, so a
 * test clears the sent list between legs of a trip.
 */
package com.zalrovia.glacidus.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.registry.GlacidusBlocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import standin.Launcher;

/** Going between the overworld and Glacidus: through the portal block, and out of the top of Glacidus. */
class TravelTest
{
	/**
	 * JUnit makes a new instance for each test method, so each test gets a fresh pair of levels.
	 */
	TestWorlds worlds = new TestWorlds();

	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	static boolean heardPortal(ServerPlayer player)
	{
		return player.connection.sent.stream().anyMatch(p -> p instanceof ClientboundSoundPacket s && s.sound().value() == SoundEvents.PORTAL_TRAVEL);
	}

	@Test
	void portalLeadsIntoGlacidusAndBack()
	{
		worlds.overworld.setBlock(new BlockPos(10, 64, -3), GlacidusBlocks.glacidus_portal.defaultBlockState(), Block.UPDATE_ALL);
		// x 10.3 and z -2.6 fall in block (10, -3), the portal block, at its height 64.
		ServerPlayer player = TestWorlds.player(worlds.overworld, 10.3, 64, -2.6);

		// One tick of the overworld is enough to carry the player across.
		worlds.overworld.tick();

		assertSame(worlds.glacidus, player.level());
		// The player arrives at the top of Glacidus, centred in the block: 10.3 becomes 10.5 and
		// -2.6 becomes -2.5.
		assertEquals(new Vec3(10.5, worlds.glacidus.getMaxY(), -2.5), player.position());
		// The player is moved from one entity list to the other, not left in both.
		assertTrue(worlds.glacidus.getAllEntities().contains(player) && !worlds.overworld.getAllEntities().contains(player));
		assertTrue(heardPortal(player));

		// Clears the first sound so that heardPortal sees only the return trip.
		player.connection.sent.clear();
		// The player and a new portal share block (10, 100, -3) in Glacidus.
		player.setPos(10.5, 100, -2.5);
		worlds.glacidus.setBlock(new BlockPos(10, 100, -3), GlacidusBlocks.glacidus_portal.defaultBlockState(), Block.UPDATE_ALL);
		worlds.glacidus.tick();

		assertSame(worlds.overworld, player.level());
		// The return lands 10.5 above the overworld's top in the same column, with the slow
		// falling checked below.
		assertEquals(new Vec3(10.5, worlds.overworld.getMaxY() + 10.5, -2.5), player.position());
		assertTrue(heardPortal(player));
		assertTrue(player.hasEffect(MobEffects.SLOW_FALLING));
	}

	@Test
	void flyingAboveGlacidusLandsInTheOverworldSkyFallingSlowly()
	{
		// The player starts above the Glacidus top, with no portal anywhere.
		ServerPlayer player = TestWorlds.player(worlds.glacidus, 40.2, 330, 7.9);

		worlds.glacidus.tick();

		assertSame(worlds.overworld, player.level());
		// 40.2 becomes 40.5 and 7.9 becomes 7.5, with y at 329.5.
		assertEquals(new Vec3(40.5, 329.5, 7.5), player.position());
		// The player falls at 3 blocks a tick, with slow falling for 300 ticks, which is 15
		// seconds.
		assertEquals(new Vec3(0, -3, 0), player.getDeltaMovement());
		assertEquals(300, player.getEffect(MobEffects.SLOW_FALLING).getDuration());
		// The sky exit makes no portal sound.
		assertFalse(heardPortal(player));
	}

	@Test
	void theSkyExitStartsMoreThanFiveAboveTheTop()
	{
		ServerPlayer player = TestWorlds.player(worlds.glacidus, 0.5, worlds.glacidus.getMaxY() + 5, 0.5);
		// With gravity off, the player stays exactly 5 above the top through the tick, and
		// remaining in Glacidus shows that this height is not yet the exit.
		player.setNoGravity(true);

		worlds.glacidus.tick();

		assertSame(worlds.glacidus, player.level());
	}

	@Test
	void noFallDamageInGlacidusAboveZero()
	{
		// Two Glacidus players, at y 40 and y -10, and one overworld player at y 40, each take 4
		// points of fall damage.
		ServerPlayer high = TestWorlds.player(worlds.glacidus, 0.5, 40, 0.5), low = TestWorlds.player(worlds.glacidus, 0.5, -10, 0.5), home = TestWorlds.player(worlds.overworld, 0.5, 40, 0.5);

		// Only the Glacidus player above zero refuses the damage, and it keeps full health.
		assertFalse(high.hurtServer(worlds.glacidus, high.damageSources().fall(), 4));
		assertTrue(low.hurtServer(worlds.glacidus, low.damageSources().fall(), 4));
		assertTrue(home.hurtServer(worlds.overworld, home.damageSources().fall(), 4));
		assertEquals(high.getMaxHealth(), high.getHealth());
	}

	@Test
	void fallDistanceIsHeldBelowTheMaximumWhileGravityIsLow()
	{
		ServerPlayer player = TestWorlds.player(worlds.glacidus, 0.5, 150, 0.5);
		// One Glacidus tick must bring a recorded fall of 40 below getMaxFallDistance; the failure
		// message shows the value reached.
		player.fallDistance = 40;

		worlds.glacidus.tick();

		assertTrue(player.fallDistance < player.getMaxFallDistance(), () -> "fall distance " + player.fallDistance);
	}
}
