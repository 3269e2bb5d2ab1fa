// Stand-in, not the real game.
package net.minecraft.world.level.levelgen;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap
{
	private final Types type;
	private final int[] heights = new int[256];

	public Heightmap(Types type, int minY)
	{
		this.type = type;
		Arrays.fill(heights, minY);
	}

	/** Raises the column to y + 1 when the state passes the test above its current height; chunk-local x and z. */
	public boolean update(int x, int y, int z, BlockState state)
	{
		int i = (x & 15) | (z & 15) << 4;
		if (y < heights[i] || !type.isOpaque().test(state))
			return false;
		heights[i] = y + 1;
		return true;
	}

	public enum Types
	{
		WORLD_SURFACE_WG(s -> !s.isAir()), WORLD_SURFACE(s -> !s.isAir()), OCEAN_FLOOR_WG(BlockState::blocksMotion), OCEAN_FLOOR(BlockState::blocksMotion), MOTION_BLOCKING(s -> s.blocksMotion() || !s.getFluidState().isEmpty()), MOTION_BLOCKING_NO_LEAVES(s -> s.blocksMotion() || !s.getFluidState().isEmpty());

		private final Predicate<BlockState> opaque;

		Types(Predicate<BlockState> opaque) { this.opaque = opaque; }

		public Predicate<BlockState> isOpaque() { return opaque; }
	}
}
