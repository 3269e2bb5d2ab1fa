// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration>
{
	public OreFeature(Codec<OreConfiguration> codec) { super(codec); }

	@Override
	public boolean place(FeaturePlaceContext<OreConfiguration> c)
	{
		WorldGenLevel level = c.level();
		RandomSource random = c.random();
		// The game traces a vein of blobs; this stub picks size random cells in a cube, e.g. size
		// 8 gives r 1.
		int r = Math.max(1, (int) Math.round(Math.cbrt(c.config().size) / 1.5));
		boolean placed = false;
		for (int i = 0; i < c.config().size; i++)
		{
			BlockPos.MutableBlockPos pos = c.origin().offset(random.nextInt(2 * r + 1) - r, random.nextInt(2 * r + 1) - r, random.nextInt(2 * r + 1) - r).mutable();
			BlockState state = level.getBlockState(pos);
			for (OreConfiguration.TargetBlockState target : c.config().targetStates)
				if (canPlaceOre(state, level::getBlockState, random, c.config(), target, pos))
				{
					placed |= level.setBlock(pos.immutable(), target.state, 2);
					break;
				}
		}
		return placed;
	}

	public static boolean canPlaceOre(BlockState state, Function<BlockPos, BlockState> adjacentStateAccessor, RandomSource random, OreConfiguration config, OreConfiguration.TargetBlockState target, BlockPos.MutableBlockPos pos)
	{
		if (!target.target.test(state, random))
			return false;
		if (config.discardChanceOnAirExposure <= 0F || random.nextFloat() >= config.discardChanceOnAirExposure)
			return true;
		return !checkNeighbors(adjacentStateAccessor, pos, BlockState::isAir);
	}
}
