// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public class TreeFeature extends Feature<TreeConfiguration>
{
	public TreeFeature(Codec<TreeConfiguration> codec) { super(codec); }

	/** Air or a replaceable block. */
	public static boolean validTreePos(WorldGenLevel level, BlockPos pos)
	{
		BlockState state = level.getBlockState(pos);
		// The game tests air or the replaceable-by-trees tag, not canBeReplaced.
		return state.isAir() || state.canBeReplaced();
	}

	@Override
	public final boolean place(FeaturePlaceContext<TreeConfiguration> c)
	{
		WorldGenLevel level = c.level();
		BiConsumer<BlockPos, BlockState> setter = (pos, state) -> level.setBlock(pos, state, 19);
		// The game then runs decorators and fixes leaf distances; this stub does not.
		return doPlace(level, c.random(), c.origin(), setter, setter, setter::accept, c.config());
	}

	/**
	 * The tree itself: private in the game, protected as the mod's access transformer leaves it.
	 * Fails outside the height range or where a trunk cell is taken.
	 */
	protected boolean doPlace(WorldGenLevel level, RandomSource random, BlockPos pos, BiConsumer<BlockPos, BlockState> rootSetter, BiConsumer<BlockPos, BlockState> trunkSetter, FoliagePlacer.FoliageSetter foliageSetter, TreeConfiguration config)
	{
		int height = config.trunkPlacer.getTreeHeight(random), width = config.trunkPlacer.width();
		if (pos.getY() <= level.getMinY() || pos.getY() + height + 1 > level.getMaxY())
			return false;
		// The game may shorten the tree here rather than fail.
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				for (int z = 0; z < width; z++)
					if (!validTreePos(level, pos.offset(x, y, z)))
						return false;
		for (int x = 0; x < width; x++)
			for (int z = 0; z < width; z++)
				rootSetter.accept(pos.offset(x, -1, z), config.belowTrunkProvider.getState(level, random, pos.offset(x, -1, z)));
		BlockPos top = config.trunkPlacer.placeTrunk(level, trunkSetter, random, height, pos, config);
		config.foliagePlacer.createFoliage(level, foliageSetter::set, random, config, top, width);
		return true;
	}
}
