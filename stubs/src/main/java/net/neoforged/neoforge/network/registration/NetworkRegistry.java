// Stand-in, not the real game.
// encoded form and handed to its handler, work queued on the main thread run at once); not the real NeoForge.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.*;

public final class NetworkRegistry
{
	public record Entry<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, String version, boolean toClient, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}

	private static final Map<Identifier, Entry<?>> PAYLOADS = new LinkedHashMap<>();

	static void register(Entry<?> entry)
	{
		if (PAYLOADS.putIfAbsent(entry.type().id(), entry) != null)
			throw new IllegalStateException("Payload " + entry.type().id() + " registered twice");
	}

	/** Sending a payload nobody registered for the client fails, as it does in the game. */
	public static void checkClientbound(CustomPacketPayload payload)
	{
		Entry<?> entry = PAYLOADS.get(payload.type().id());
		if (entry == null || !entry.toClient())
			throw new UnsupportedOperationException("Payload " + payload.type().id() + " is not registered to be sent to the client");
	}

	/** The client side of a sent payload: encoded, decoded, then handled with the client's player. */
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void receiveOnClient(CustomPacketPayload payload, Player clientPlayer)
	{
		checkClientbound(payload);
		Entry<T> entry = (Entry<T>) PAYLOADS.get(payload.type().id());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		((StreamCodec<RegistryFriendlyByteBuf, T>) entry.codec()).encode(buf, (T) payload);
		T decoded = ((StreamCodec<RegistryFriendlyByteBuf, T>) entry.codec()).decode(buf);
		entry.handler().handle(decoded, new IPayloadContext()
		{
			public CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
		});
	}
}
