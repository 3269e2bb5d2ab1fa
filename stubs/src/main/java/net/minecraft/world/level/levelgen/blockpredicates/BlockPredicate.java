// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.*;

public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos>
{
	BlockPredicate ONLY_IN_AIR_PREDICATE = new MatchingBlocks(List.of(Blocks.AIR));

	/** The block at the position is one of these. */
	record MatchingBlocks(List<Block> blocks) implements BlockPredicate
	{
		private static final String TYPE = "minecraft:matching_blocks";
		@Override public boolean test(WorldGenLevel level, BlockPos pos) { return blocks.contains(level.getBlockState(pos).getBlock()); }
	}
}
