// Stand-in, not the real game.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl
{
	public final List<Packet<?>> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(ServerPlayer player) {}

	/**
	 * Packets are only kept in sent, never transmitted.
	 */
	public void send(Packet<?> packet) { sent.add(packet); }
}
