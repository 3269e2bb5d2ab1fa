/*
 * Builds a server holding two levels, the overworld and the Glacidus dimension, which share one
 * biome holder that answers for every position. Helpers add tags to that biome, spawn a player and
 * lay a stone floor. Tags added through tagged therefore apply to both levels at once and last as
 * long as the instance.
 */
package com.zalrovia.glacidus.events;

import com.zalrovia.glacidus.registry.GlacidusDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;

/** A server with an overworld and a Glacidus level (both y -64 to 319), every position in one biome. */
public final class TestWorlds
{
	public final MinecraftServer server = new MinecraftServer();
	public final Holder.Reference<Biome> biome = new Holder.Reference<>(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("glacidus", "test")), null);
	/**
	 * Field initializers run in source order, and level reads both server and biome, so those two
	 * must be declared above this line.
	 */
	public final ServerLevel overworld = level(Level.OVERWORLD), glacidus = level(GlacidusDimensions.glacidusKey());

	private ServerLevel level(ResourceKey<Level> key)
	{
		// A minimum y of -64 and a height of 384 give blocks from -64 to 319; the lookup maps
		// every position to the one shared biome.
		ServerLevel level = new ServerLevel(server, key, -64, 384, pos -> biome);
		server.addLevel(level);
		return level;
	}

	/** Tags the biome of every position. */
	@SafeVarargs
	public final TestWorlds tagged(TagKey<Biome>... tags)
	{
		for (TagKey<Biome> tag : tags)
			biome.tags.add(tag);
		// Returns itself so that tag calls can be chained onto the constructor.
		return this;
	}

	public static ServerPlayer player(ServerLevel level, double x, double y, double z)
	{
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(x, y, z);
		// The position is set before the player is added, so the level receives it already at x,
		// y, z.
		level.addFreshEntity(player);
		return player;
	}

	/** A stone floor of 9x9 under y. */
	public static void floor(ServerLevel level, int x, int y, int z)
	{
		// Covers x and z from 4 below to 4 above the given centre, one block under y, so a player
		// at y stands on it.
		for (BlockPos pos : BlockPos.betweenClosed(x - 4, y - 1, z - 4, x + 4, y - 1, z + 4))
			level.setBlock(pos, Blocks.STONE.defaultBlockState(), 2);
	}
}
