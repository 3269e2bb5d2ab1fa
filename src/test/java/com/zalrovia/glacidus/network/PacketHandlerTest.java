/*
 * Checks how PacketHandler.sendToClients delivers the booster payload by reading the packets each
 * player's connection collected. Given a level and a position, the payload reaches only players
 * within range of the block centre and skips fake players. Given the payload alone, it reaches
 * every player of the server. One test passes a queued payload to the client through
 * NetworkRegistry and counts the particles it spawns; another round-trips the payload's stream
 * codec.
 */
package com.zalrovia.glacidus.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.zalrovia.glacidus.client.particles.BoosterAuraParticle;
import com.zalrovia.glacidus.registry.GlacidusBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.attribute.EnvironmentAttributeMap;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import standin.Launcher;

class PacketHandlerTest
{
	/**
	 * Distances below are taken from its centre, (10.5, 160.5, -3.5).
	 */
	static final BlockPos BOOSTER = new BlockPos(10, 160, -4);

	MinecraftServer server = new MinecraftServer();
	ServerLevel level = new ServerLevel(server, Level.OVERWORLD, -64, 384, pos -> null);

	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	ServerPlayer playerAt(ServerPlayer player, double x, double y, double z)
	{
		player.setPos(x, y, z);
		level.addFreshEntity(player);
		return player;
	}

	static List<CustomPacketPayload> payloads(ServerPlayer player)
	{
		// Only custom payload packets are kept, so other packets sent to a player don't affect the
		// comparisons.
		return player.connection.sent.stream().filter(ClientboundCustomPayloadPacket.class::isInstance).map(p -> ((ClientboundCustomPayloadPacket) p).payload()).toList();
	}

	@Test
	void boosterPayloadReachesNearClientsOnly()
	{
		// This player is about 33 blocks from the booster centre and the far one about 404, so the
		// default range lies between them.
		ServerPlayer near = playerAt(new ServerPlayer(level), 30.5, 150, 20.5);
		ServerPlayer far = playerAt(new ServerPlayer(level), 10.5, 160.5, 400);

		PacketHandler.sendToClients(new SendBoosterInteractionPayload(BOOSTER), level, BOOSTER);

		assertEquals(List.of(new SendBoosterInteractionPayload(BOOSTER)), payloads(near));
		assertEquals(List.of(), payloads(far));
	}

	@Test
	void clientHandlerPlaysTheBlastOfTheBoosterNextToThePosition()
	{
		ServerPlayer near = playerAt(new ServerPlayer(level), 10.5, 161, -3.5);
		PacketHandler.sendToClients(new SendBoosterInteractionPayload(BOOSTER), level, BOOSTER);

		Minecraft mc = Minecraft.getInstance();
		ClientLevel previous = mc.level;
		// The shared client instance gets a test level here and its old one back in finally.
		mc.level = new ClientLevel(Level.OVERWORLD, new DimensionType(true, false, false, false, 1.0, -64, 384, 384, null, 0F, null, DimensionType.Skybox.OVERWORLD, null, EnvironmentAttributeMap.builder().build(), null, Optional.empty()), pos -> null);
		try
		{
			// The booster block sits one below the payload's position.
			mc.level.setBlock(BOOSTER.below(), GlacidusBlocks.glacidus_booster.defaultBlockState(), 3);
			// Counting from the size before keeps particles from earlier tests out of the check.
			int before = mc.particleEngine.particles.size();

			NetworkRegistry.receiveOnClient(payloads(near).get(0), null);

			List<Particle> added = mc.particleEngine.particles.subList(before, mc.particleEngine.particles.size());
			assertEquals(100, added.size());
			assertTrue(added.stream().allMatch(BoosterAuraParticle.class::isInstance));
		}
		finally
		{
			mc.level = previous;
		}
	}

	@Test
	void payloadSurvivesItsCodec()
	{
		var buf = new net.minecraft.network.RegistryFriendlyByteBuf();
		// A negative x and y and a positive z check that signs survive the encoding.
		SendBoosterInteractionPayload.STREAM_CODEC.encode(buf, new SendBoosterInteractionPayload(new BlockPos(-30000, -64, 29999)));
		assertEquals(new BlockPos(-30000, -64, 29999), SendBoosterInteractionPayload.STREAM_CODEC.decode(buf).pos());
	}

	@Test
	void rangeIsMeasuredFromTheBlockCentreAndIncludesItsEdge()
	{
		ServerPlayer edge = playerAt(new ServerPlayer(level), 10.5, 160.5 + 20, -3.5);
		ServerPlayer beyond = playerAt(new ServerPlayer(level), 10.5, 160.5 + 20.01, -3.5);

		PacketHandler.sendToClients(new SendBoosterInteractionPayload(BOOSTER), level, BOOSTER, 20);

		assertEquals(1, payloads(edge).size());
		assertEquals(0, payloads(beyond).size());
	}

	@Test
	void fakePlayersAreSkipped()
	{
		// At the booster centre, well in range, yet its connection must stay empty.
		FakePlayer fake = (FakePlayer) playerAt(new FakePlayer(level), 10.5, 160.5, -3.5);

		PacketHandler.sendToClients(new SendBoosterInteractionPayload(BOOSTER), level, BOOSTER);

		assertEquals(List.<Packet<?>>of(), fake.connection.sent);
	}

	@Test
	void serverWideSendReachesEveryPlayerOfTheCurrentServer()
	{
		// The level is added so a server-wide send can find its players; the player at x and z
		// 5000 shows that no range applies.
		server.addLevel(level);
		ServerPlayer far = playerAt(new ServerPlayer(level), 5000, 70, 5000);

		PacketHandler.sendToClients(new SendBoosterInteractionPayload(BOOSTER));

		assertEquals(List.of(new SendBoosterInteractionPayload(BOOSTER)), payloads(far));
	}
}
