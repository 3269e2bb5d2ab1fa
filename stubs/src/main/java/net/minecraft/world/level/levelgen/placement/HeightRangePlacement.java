// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier
{
	private static final String TYPE = "minecraft:height_range";
	private final VerticalAnchor min, max;

	private HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) { this.min = min; this.max = max; }

	public static HeightRangePlacement uniform(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement(min, max); }

	@Override
	public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos)
	{
		int lo = min.resolveY(context.getMinY(), context.getHeight()), hi = max.resolveY(context.getMinY(), context.getHeight());
		// Inverted range gives nothing; the game's uniform height warns and uses the minimum.
		return lo > hi ? Stream.empty() : Stream.of(pos.atY(random.nextIntBetweenInclusive(lo, hi)));
	}
}
