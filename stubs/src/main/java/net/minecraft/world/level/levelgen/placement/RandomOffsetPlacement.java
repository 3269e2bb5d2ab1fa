// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class RandomOffsetPlacement extends PlacementModifier
{
	private static final String TYPE = "minecraft:random_offset";
	private final int xz, y;

	private RandomOffsetPlacement(int xz, int y) { this.xz = xz; this.y = y; }

	public static RandomOffsetPlacement ofTriangle(int xz, int y) { return new RandomOffsetPlacement(xz, y); }

	private static int triangle(RandomSource random, int n) { return random.nextInt(n + 1) - random.nextInt(n + 1); }

	@Override public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) { return Stream.of(pos.offset(triangle(random, xz), triangle(random, y), triangle(random, xz))); }
}
