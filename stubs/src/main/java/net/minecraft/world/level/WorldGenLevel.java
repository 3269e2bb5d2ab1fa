// Stand-in, not the real game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel extends ServerLevelAccessor
{
	long getSeed();
	ChunkAccess getChunk(BlockPos pos);

	/** The y above the highest block in the column that passes the heightmap's test (the min y when none does). */
	default int getHeight(Heightmap.Types type, int x, int z)
	{
		for (int y = getMaxY(); y >= getMinY(); y--)
			if (type.isOpaque().test(getBlockState(new BlockPos(x, y, z))))
				return y + 1;
		return getMinY();
	}
}
