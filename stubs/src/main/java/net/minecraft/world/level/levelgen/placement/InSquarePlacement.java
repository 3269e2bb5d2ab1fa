// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class InSquarePlacement extends PlacementModifier
{
	private static final String TYPE = "minecraft:in_square";
	private static final InSquarePlacement INSTANCE = new InSquarePlacement();

	public static InSquarePlacement spread() { return INSTANCE; }

	@Override public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) { return Stream.of(pos.offset(random.nextInt(16), 0, random.nextInt(16))); }
}
