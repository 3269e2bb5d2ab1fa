// Stand-in, not the real game.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk extends ChunkAccess
{
	private final Level level;

	public LevelChunk(Level level, ChunkPos pos) { super(pos, level); this.level = level; }

	@Override public BlockState getBlockState(BlockPos pos) { return level.getBlockState(pos); }

	@Override
	public BlockState setBlockState(BlockPos pos, BlockState state)
	{
		BlockState old = level.getBlockState(pos);
		// The game's chunk writes its section without neighbour updates, while this goes through
		// the level with full updates.
		level.setBlock(pos, state, Block.UPDATE_ALL);
		return old;
	}
}
