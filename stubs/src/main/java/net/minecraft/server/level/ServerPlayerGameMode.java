// Stand-in, not the real game.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

public class ServerPlayerGameMode
{
	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

	/** Fires BreakBlockEvent first; cancelled, the block stays. Otherwise the block is removed (leaving its fluid). */
	public boolean destroyBlock(BlockPos pos)
	{
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		if (NeoForge.EVENT_BUS.post(new BreakBlockEvent(level, pos, state)).isCanceled())
			return false;
		return level.removeBlock(pos, false);
	}
}
