/*
 * Carries a block position from the server to clients so that a nearby booster block entity plays
 * its blast particle. The codec serialises only the position. On arrival the handler queues work
 * onto the client's main thread, and that work scans the 3x3x3 cube around the position for the
 * first BoosterBlockEntity.
 */
package com.zalrovia.glacidus.network;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.block_entity.BoosterBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SendBoosterInteractionPayload(BlockPos pos) implements CustomPacketPayload
{
	public static final Type<SendBoosterInteractionPayload> TYPE = new Type<>(Glacidus.locate("send_booster_interaction"));
	public static final StreamCodec<RegistryFriendlyByteBuf, SendBoosterInteractionPayload> STREAM_CODEC = StreamCodec.composite(
			BlockPos.STREAM_CODEC, SendBoosterInteractionPayload::pos,
			SendBoosterInteractionPayload::new);

	@Override
	public Type<SendBoosterInteractionPayload> type()
	{
		return TYPE;
	}

	public static void handler(SendBoosterInteractionPayload packet, IPayloadContext ctx)
	{
		// Client classes are referenced only inside the nested Handler, and it is reached only
		// when running on a client distribution.
		if (FMLEnvironment.getDist() == Dist.CLIENT)
		{
			// enqueueWork defers the lookup to the main thread, where reading the client level is
			// allowed.
			ctx.enqueueWork(() -> Handler.handlePacket(packet));
		}
	}

	private static final class Handler
	{
		private static void handlePacket(SendBoosterInteractionPayload packet)
		{
			ClientLevel clientLevel = Minecraft.getInstance().level;

			// The level is null when the client is not in a world, and the packet is then ignored.
			if (clientLevel != null)
			{
				// The scan order is x outermost, then z, then y. The first cell checked is offset
				// (-1,-1,-1), not the position itself, and the scan stops at the first booster
				// found, so at most one particle plays per packet.
				for (int x = -1; x <= 1; x++)
				{
					for (int z = -1; z <= 1; z++)
					{
						for (int y = -1; y <= 1; y++)
						{
							BlockPos searchPos = packet.pos.offset(x, y, z);

							if (clientLevel.getBlockEntity(searchPos) instanceof BoosterBlockEntity booster)
							{
								booster.playBlastParticle();
								return;
							}
						}
					}
				}
			}
		}
	}
}
