// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

public class NoiseThresholdCountPlacement extends PlacementModifier
{
	private static final String TYPE = "minecraft:noise_threshold_count";
	private static final SimplexNoise NOISE = new SimplexNoise(RandomSource.create(2345L));
	private final double threshold;
	private final int below, above;

	private NoiseThresholdCountPlacement(double threshold, int below, int above) { this.threshold = threshold; this.below = below; this.above = above; }

	public static NoiseThresholdCountPlacement of(double threshold, int below, int above) { return new NoiseThresholdCountPlacement(threshold, below, above); }

	@Override public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) { return IntStream.range(0, NOISE.getValue(pos.getX() / 200D, pos.getZ() / 200D) < threshold ? below : above).mapToObj(i -> pos); }
}
