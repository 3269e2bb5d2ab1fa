// Stand-in, not the real game.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor
{
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads)
	{
		NetworkRegistry.checkClientbound(payload);
		player.connection.send(new ClientboundCustomPayloadPacket(payload));
		// Each extra payload is its own packet; NeoForge bundles them.
		for (CustomPacketPayload p : payloads)
			sendToPlayer(player, p);
	}
}
