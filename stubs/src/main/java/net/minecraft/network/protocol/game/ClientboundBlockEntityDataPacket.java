// Stand-in, not the real game.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.*;

public record ClientboundBlockEntityDataPacket(BlockPos pos, BlockEntityType<?> type) implements Packet<ClientGamePacketListener>
{
	/**
	 * Unlike the game's packet, no data tag from the block entity is carried, only its position
	 * and type.
	 */
	public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) { return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), blockEntity.getType()); }
}
