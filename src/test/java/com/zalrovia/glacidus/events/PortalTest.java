/*
 * Checks how breaking the glowstone in a ring of packed ice lights the portal and puts it out
 * again, with every step driven through the player's gameMode.destroyBlock. Its result is
 * asserted: false when the break is refused and the glowstone stays, true when the block really
 * breaks. ring builds the layout, interior lists the nine middle positions, and count tallies one
 * block over a 7x3x7 box around the ring, so matching blocks just outside the ring are counted
 * too. All helpers read the level field, so reassigning it moves later calls to the new level.
 */
package com.zalrovia.glacidus.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.block_entity.GlacidusPortalBlockEntity;
import com.zalrovia.glacidus.registry.GlacidusBlocks;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import standin.Launcher;

/** Lighting and putting out the portal: a player breaks blocks of a flat 5x5 ring at (0..4, 64, 0..4). */
class PortalTest
{
	static final int Y = 64;

	TestWorlds worlds = new TestWorlds();
	ServerLevel level = worlds.overworld;
	/**
	 * The player stands three blocks above the ring's height at z 8.5, outside the 0..4 square.
	 */
	ServerPlayer player = TestWorlds.player(level, 2.5, Y + 3, 8.5);

	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	/** Packed ice around air, glowstone in the middle of the given edge; returns the glowstone's place. */
	BlockPos ring(Direction side)
	{
		// All 25 positions are rewritten on each call, so calling it again clears any portal or
		// frame blocks that an earlier lighting left behind.
		for (BlockPos pos : BlockPos.betweenClosed(0, Y, 0, 4, Y, 4))
		{
			// The 16 edge positions become packed ice and the 9 inside ones become air.
			boolean edge = pos.getX() == 0 || pos.getX() == 4 || pos.getZ() == 0 || pos.getZ() == 4;
			level.setBlock(pos, edge ? Blocks.PACKED_ICE.defaultBlockState() : Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		}
		// Two steps from the centre reach the middle of an edge: NORTH gives (2, Y, 0), EAST gives
		// (4, Y, 2). The glowstone replaces one ice block, leaving 15.
		BlockPos glow = new BlockPos(2, Y, 2).relative(side, 2);
		level.setBlock(glow, Blocks.GLOWSTONE.defaultBlockState(), Block.UPDATE_ALL);
		return glow;
	}

	List<BlockPos> interior()
	{
		return BlockPos.betweenClosedStream(new BlockPos(1, Y, 1), new BlockPos(3, Y, 3)).toList();
	}

	long count(Block block)
	{
		// Scans x and z from -1 to 5 and y from one below to one above the ring, 7 x 3 x 7 = 147
		// positions.
		return BlockPos.betweenClosedStream(new BlockPos(-1, Y - 1, -1), new BlockPos(5, Y + 1, 5)).filter(p -> level.getBlockState(p).is(block)).count();
	}

	@Test
	void breakingTheGlowstoneLightsThePortal()
	{
		BlockPos glow = ring(Direction.NORTH);

		// false means the break was refused, so the glowstone is still in place, as the next
		// assertion checks.
		assertFalse(player.gameMode.destroyBlock(glow));

		assertTrue(level.getBlockState(glow).is(Blocks.GLOWSTONE));
		for (BlockPos pos : interior())
		{
			assertTrue(level.getBlockState(pos).is(GlacidusBlocks.glacidus_portal), pos::toString);
			assertInstanceOf(GlacidusPortalBlockEntity.class, level.getBlockEntity(pos));
		}
		// All 15 ice blocks have turned into frame, and none is left as ice.
		assertEquals(15, count(GlacidusBlocks.glacidus_portal_frame));
		assertEquals(0, count(Blocks.PACKED_ICE));
	}

	@Test
	void glowstoneOnAnyEdgeMatches()
	{
		for (Direction side : Direction.Plane.HORIZONTAL)
		{
			// The ring is rebuilt for each side, which clears the previous portal, so each side
			// has to light all 9 blocks on its own.
			assertFalse(player.gameMode.destroyBlock(ring(side)), side::toString);
			assertEquals(9, count(GlacidusBlocks.glacidus_portal), side::toString);
		}
	}

	@Test
	void brokenRingFilledRingOrOtherDimensionDoNotMatch()
	{
		BlockPos glow = ring(Direction.WEST);
		// Stone in the east edge breaks the ring, so the glowstone breaks like any other block.
		level.setBlock(new BlockPos(4, Y, 1), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
		assertTrue(player.gameMode.destroyBlock(glow));
		assertTrue(level.getBlockState(glow).isAir());

		glow = ring(Direction.WEST);
		// A solid block in the middle also stops the ring from matching.
		level.setBlock(new BlockPos(2, Y, 2), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
		assertTrue(player.gameMode.destroyBlock(glow));

		// Reassigning level and player points ring and count at a Nether level, where the same
		// ring lights nothing.
		level = new ServerLevel(worlds.server, net.minecraft.world.level.Level.NETHER, -64, 384, pos -> worlds.biome);
		player = TestWorlds.player(level, 2.5, Y + 3, 8.5);
		assertTrue(player.gameMode.destroyBlock(ring(Direction.WEST)));
		assertEquals(0, count(GlacidusBlocks.glacidus_portal));
	}

	@Test
	void breakingTheGlowstoneOfALitPortalPutsItOut()
	{
		BlockPos glow = ring(Direction.SOUTH);
		// The first break lights the portal.
		player.gameMode.destroyBlock(glow);

		// The second break is refused too, but this time it restores the ring: air inside, packed
		// ice around it, and no frame left.
		assertFalse(player.gameMode.destroyBlock(glow));

		assertTrue(level.getBlockState(glow).is(Blocks.GLOWSTONE));
		assertTrue(interior().stream().allMatch(p -> level.getBlockState(p).isAir()));
		assertEquals(15, count(Blocks.PACKED_ICE));
		assertEquals(0, count(GlacidusBlocks.glacidus_portal_frame));
	}

	@Test
	void breakingAFrameAtTheGlowstoneEdgePutsThePortalOut()
	{
		player.gameMode.destroyBlock(ring(Direction.NORTH));
		level.setBlock(new BlockPos(-1, Y, 2), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);

		// From the -x end of the glowstone's edge the ring is found turned the other way: only that block breaks.
		assertTrue(player.gameMode.destroyBlock(new BlockPos(0, Y, 0)));
		assertEquals(9, count(GlacidusBlocks.glacidus_portal));
		assertEquals(0, count(Blocks.PACKED_ICE));
		assertTrue(level.getBlockState(new BlockPos(-1, Y, 2)).is(Blocks.STONE));

		// Puts the broken corner back as frame before breaking the other corner of the glowstone's
		// edge.
		level.setBlock(new BlockPos(0, Y, 0), GlacidusBlocks.glacidus_portal_frame.defaultBlockState(), Block.UPDATE_ALL);
		BlockPos frame = new BlockPos(4, Y, 0);
		assertTrue(player.gameMode.destroyBlock(frame));

		assertTrue(level.getBlockState(frame).isAir());
		assertEquals(0, count(GlacidusBlocks.glacidus_portal));
		// The 15 frames, less the corner that is now air, leave 14 turned back into packed ice.
		assertEquals(14, count(Blocks.PACKED_ICE));
	}
}
