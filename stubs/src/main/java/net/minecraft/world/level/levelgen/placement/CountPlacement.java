// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.*;

public class CountPlacement extends PlacementModifier
{
	private static final String TYPE = "minecraft:count";
	private final IntProvider count;

	private CountPlacement(IntProvider count) { this.count = count; }

	public static CountPlacement of(IntProvider count) { return new CountPlacement(count); }
	public static CountPlacement of(int count) { return of(ConstantInt.of(count)); }

	@Override public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) { return IntStream.range(0, count.sample(random)).mapToObj(i -> pos); }
}
