// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class SimpleStateProvider extends BlockStateProvider
{
	private static final String TYPE = "minecraft:simple_state_provider";
	private final BlockState state;

	protected SimpleStateProvider(BlockState state) { this.state = state; }

	@Override public BlockState getState(WorldGenLevel level, RandomSource random, BlockPos pos) { return state; }
}
