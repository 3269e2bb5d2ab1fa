// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class BiomeFilter extends PlacementModifier
{
	private static final String TYPE = "minecraft:biome";
	private static final BiomeFilter INSTANCE = new BiomeFilter();

	public static BiomeFilter biome() { return INSTANCE; }

	/** The stand-in's chunks keep no biomes, so the biome is the generator's biome source's at the position. */
	@Override
	public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos)
	{
		PlacedFeature feature = context.topFeature().orElseThrow(() -> new IllegalStateException("No placed feature to look up in the biome"));
		return context.generator().getBiomeSource().getNoiseBiome(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2, null).value().getGenerationSettings().hasFeature(feature) ? Stream.of(pos) : Stream.empty();
	}
}
