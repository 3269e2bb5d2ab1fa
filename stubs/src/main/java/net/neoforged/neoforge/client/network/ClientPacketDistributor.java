// Stand-in of NeoForge's ClientPacketDistributor: what the client sends to the server is recorded, in order; not the real NeoForge.
package net.neoforged.neoforge.client.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPacketDistributor
{
	public static final List<CustomPacketPayload> SENT_TO_SERVER = new ArrayList<>();

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads)
	{
		SENT_TO_SERVER.add(payload);
		SENT_TO_SERVER.addAll(List.of(payloads));
	}
}
