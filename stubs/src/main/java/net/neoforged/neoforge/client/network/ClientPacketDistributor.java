// Stand-in, not the real game.
package net.neoforged.neoforge.client.network;

import java.util.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPacketDistributor
{
	public static final List<CustomPacketPayload> SENT_TO_SERVER = new ArrayList<>();

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads)
	{
		// Only records the payloads here; the game sends them to the server.
		SENT_TO_SERVER.add(payload);
		SENT_TO_SERVER.addAll(List.of(payloads));
	}
}
