// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class RarityFilter extends PlacementModifier
{
	private static final String TYPE = "minecraft:rarity_filter";
	private final int chance;

	private RarityFilter(int chance) { this.chance = chance; }

	public static RarityFilter onAverageOnceEvery(int chance) { return new RarityFilter(chance); }

	@Override public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) { return random.nextFloat() < 1F / chance ? Stream.of(pos) : Stream.empty(); }
}
