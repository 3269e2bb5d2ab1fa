// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class TrunkPlacer
{
	protected final int baseHeight, heightRandA, heightRandB;

	public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB)
	{
		this.baseHeight = baseHeight;
		this.heightRandA = heightRandA;
		this.heightRandB = heightRandB;
	}

	public int getTreeHeight(RandomSource random) { return baseHeight + random.nextInt(heightRandA + 1) + random.nextInt(heightRandB + 1); }
	public abstract int width();

	/** Returns the cell above the trunk's top, where the foliage is attached. */
	public BlockPos placeTrunk(WorldGenLevel level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, int height, BlockPos pos, TreeConfiguration config)
	{
		// Writes every cell; the game skips cells that are not free.
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width(); x++)
				for (int z = 0; z < width(); z++)
					setter.accept(pos.offset(x, y, z), config.trunkProvider.getState(level, random, pos.offset(x, y, z)));
		// The game returns foliage attachments instead.
		return pos.above(height);
	}
}
