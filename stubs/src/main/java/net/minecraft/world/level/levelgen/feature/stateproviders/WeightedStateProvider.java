// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider
{
	private static final String TYPE = "minecraft:weighted_state_provider";
	private final WeightedList<BlockState> weightedList;

	public WeightedStateProvider(WeightedList.Builder<BlockState> builder) { this.weightedList = builder.build(); }

	@Override public BlockState getState(WorldGenLevel level, RandomSource random, BlockPos pos) { return weightedList.getRandom(random).orElseThrow(); }
}
