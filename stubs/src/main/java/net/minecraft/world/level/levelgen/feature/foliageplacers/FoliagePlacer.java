// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class FoliagePlacer
{
	protected final IntProvider radius, offset;

	public FoliagePlacer(IntProvider radius, IntProvider offset)
	{
		this.radius = radius;
		this.offset = offset;
	}

	/** Where a tree's leaves go. */
	public interface FoliageSetter
	{
		void set(BlockPos pos, BlockState state);
	}

	protected abstract int foliageHeight(RandomSource random);

	/** The radius of the layer at dy (0 at the top, negative below); negative for no leaves. */
	protected abstract int layerRadius(int radius, int dy, int foliageHeight);

	/** Fills each layer's square but its corners, on free cells only; width is the trunk's. */
	public void createFoliage(WorldGenLevel level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, TreeConfiguration config, BlockPos top, int width)
	{
		int r = radius.sample(random), height = foliageHeight(random);
		BlockPos center = top.above(offset.sample(random));
		for (int dy = 0; dy >= -height; dy--)
		{
			int lr = layerRadius(r, dy, height);
			for (int x = -lr; x < lr + width; x++)
				for (int z = -lr; z < lr + width; z++)
				{
					BlockPos pos = center.offset(x, dy, z);
					boolean corner = lr > 0 && (x == -lr || x == lr + width - 1) && (z == -lr || z == lr + width - 1);
					if (lr >= 0 && !corner && TreeFeature.validTreePos(level, pos))
						setter.accept(pos, config.foliageProvider.getState(level, random, pos));
				}
		}
	}
}
