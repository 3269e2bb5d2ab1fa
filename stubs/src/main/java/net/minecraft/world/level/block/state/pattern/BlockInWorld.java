// Stand-in, not the real game.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class BlockInWorld
{
	private final LevelReader level;
	private final BlockPos pos;

	public BlockInWorld(LevelReader level, BlockPos pos) { this.level = level; this.pos = pos; }

	/**
	 * Reads the level on every call, where the game caches the first read.
	 */
	public BlockState getState() { return level.getBlockState(pos); }

	public static Predicate<BlockInWorld> hasState(Predicate<BlockState> state) { return block -> block != null && state.test(block.getState()); }
}
