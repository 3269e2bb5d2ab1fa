// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement)
{
	public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) { return placeWithContext(new PlacementContext(level, generator, Optional.empty()), random, origin); }
	public boolean placeWithBiomeCheck(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) { return placeWithContext(new PlacementContext(level, generator, Optional.of(this)), random, origin); }

	private boolean placeWithContext(PlacementContext context, RandomSource random, BlockPos origin)
	{
		Stream<BlockPos> positions = Stream.of(origin);
		for (PlacementModifier modifier : placement)
			positions = positions.flatMap(pos -> modifier.getPositions(context, random, pos));
		boolean placed = false;
		// Collects all positions first, so every modifier draw precedes any placement; the game
		// places each position as its lazy stream yields it.
		for (BlockPos pos : positions.toList())
			placed |= feature.value().place(context.level(), context.generator(), random, pos);
		return placed;
	}
}
