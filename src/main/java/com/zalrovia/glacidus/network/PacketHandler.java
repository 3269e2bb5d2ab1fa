/*
 * Registers one server-to-client payload and provides helpers for sending payloads from the server
 * to one player, every player in a level, players near a block, or every player on the running
 * server, plus one client-to-server send. Each server-side helper ends in sendToClient, which is
 * where fake players are filtered out.
 */
package com.zalrovia.glacidus.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@EventBusSubscriber
public class PacketHandler implements IModBusEvent
{

	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event)
	{
		// The registrar is tied to the version string "0.0.1", and the payload below is registered
		// under it.
		PayloadRegistrar registrar = event.registrar("0.0.1");
		{
			// playToClient registers this payload for the server-to-client direction only, and
			// received packets go to the payload's own static handler.
			registrar.playToClient(SendBoosterInteractionPayload.TYPE, SendBoosterInteractionPayload.STREAM_CODEC, (packet, ctx) -> SendBoosterInteractionPayload.handler(packet, ctx));
		}
	}

	public static void sendToClient(CustomPacketPayload packet, ServerPlayer serverPlayer)
	{
		// FakePlayer instances are skipped so that simulated players are never handed a packet.
		if (!(serverPlayer instanceof FakePlayer))
			PacketDistributor.sendToPlayer(serverPlayer, packet);
	}

	public static void sendToClients(CustomPacketPayload packet, ServerLevel level)
	{
		level.players().forEach(playerInWorld -> sendToClient(packet, playerInWorld));
	}

	public static void sendToClients(CustomPacketPayload packet, ServerLevel level, BlockPos pos)
	{
		// The default range is 256 blocks, measured by the four-argument overload.
		sendToClients(packet, level, pos, 256);
	}

	public static void sendToClients(CustomPacketPayload packet, ServerLevel level, BlockPos pos, int range)
	{
		var centerPos = Vec3.atCenterOf(pos);
		level.players().forEach(playerInWorld ->
		{
			// The distance is a straight 3D line from the block centre to the player's position,
			// and the limit is inclusive. For example, block (0,64,0) has centre (0.5,64.5,0.5),
			// so a player at (0.5,64.5,256.5) is exactly 256 away and still receives the packet.
			if (centerPos.distanceTo(playerInWorld.position()) <= range)
			{
				sendToClient(packet, playerInWorld);
			}
		});
	}

	public static void sendToClients(CustomPacketPayload packet)
	{
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();

		// The current server is null when none is running, and then nothing is sent.
		if (server != null)
		{
			server.getPlayerList().getPlayers().forEach(player -> sendToClient(packet, player));
		}
	}

	public static void sendToServer(CustomPacketPayload packet)
	{
		// This only makes sense when called from the client side.
		ClientPacketDistributor.sendToServer(packet);
	}

}
