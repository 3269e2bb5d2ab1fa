// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class BlockPredicateFilter extends PlacementModifier
{
	private static final String TYPE = "minecraft:block_predicate_filter";
	private final BlockPredicate predicate;

	private BlockPredicateFilter(BlockPredicate predicate) { this.predicate = predicate; }

	public static BlockPredicateFilter forPredicate(BlockPredicate predicate) { return new BlockPredicateFilter(predicate); }

	@Override public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) { return predicate.test(context.level(), pos) ? Stream.of(pos) : Stream.empty(); }
}
