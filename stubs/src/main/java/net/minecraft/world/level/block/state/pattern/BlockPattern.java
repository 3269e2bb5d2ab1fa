// Stand-in, not the real game.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.world.level.LevelReader;

public class BlockPattern
{
	private final Predicate<BlockInWorld>[][][] pattern;
	private final int depth, height, width;

	public BlockPattern(Predicate<BlockInWorld>[][][] pattern)
	{
		this.pattern = pattern;
		this.depth = pattern.length;
		this.height = pattern[0].length;
		this.width = pattern[0][0].length;
	}

	/**
	 * Tries every front-top-left corner from pos to pos + (size - 1) on each axis, with every pair of forwards
	 * and up directions at right angles; the first full match wins.
	 */
	public BlockPatternMatch find(LevelReader level, BlockPos pos)
	{
		int size = Math.max(Math.max(width, height), depth);
		for (BlockPos corner : BlockPos.betweenClosed(pos, pos.offset(size - 1, size - 1, size - 1)))
			for (Direction forwards : Direction.values())
				for (Direction up : Direction.values())
					if (up != forwards && up != forwards.getOpposite())
					{
						BlockPatternMatch match = matches(level, corner, forwards, up);
						if (match != null)
							return match;
					}
		return null;
	}

	private BlockPatternMatch matches(LevelReader level, BlockPos corner, Direction forwards, Direction up)
	{
		for (int i = 0; i < width; i++)
			for (int j = 0; j < height; j++)
				for (int k = 0; k < depth; k++)
					if (!pattern[k][j][i].test(new BlockInWorld(level, translateAndRotate(corner, forwards, up, i, j, k))))
						return null;
		return new BlockPatternMatch(corner, up);
	}

	/** Column {@code right} goes along forwards x up, row {@code down} against up, aisle {@code back} along forwards. */
	protected static BlockPos translateAndRotate(BlockPos pos, Direction forwards, Direction up, int right, int down, int back)
	{
		int fx = forwards.getStepX(), fy = forwards.getStepY(), fz = forwards.getStepZ();
		int ux = up.getStepX(), uy = up.getStepY(), uz = up.getStepZ();
		int rx = fy * uz - fz * uy, ry = fz * ux - fx * uz, rz = fx * uy - fy * ux;
		return pos.offset(ux * -down + rx * right + fx * back, uy * -down + ry * right + fy * back, uz * -down + rz * right + fz * back);
	}

	public record BlockPatternMatch(BlockPos frontTopLeft, Direction up)
	{
		public BlockPos getFrontTopLeft() { return frontTopLeft; }
		public Direction getUp() { return up; }
	}
}
