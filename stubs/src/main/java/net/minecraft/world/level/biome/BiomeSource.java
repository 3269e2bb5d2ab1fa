// Stand-in, not the real game.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;

public abstract class BiomeSource
{
	public static final Codec<BiomeSource> CODEC = Codec.unit(null);
	private Set<Holder<Biome>> possibleBiomes;

	protected abstract MapCodec<? extends BiomeSource> codec();
	protected abstract Stream<Holder<Biome>> collectPossibleBiomes();
	public abstract Holder<Biome> getNoiseBiome(int x, int y, int z, @Nullable Climate.Sampler sampler);

	public Set<Holder<Biome>> possibleBiomes()
	{
		if (possibleBiomes == null)
			possibleBiomes = collectPossibleBiomes().distinct().collect(Collectors.toCollection(LinkedHashSet::new));
		return possibleBiomes;
	}

	/** Searches outward in squares of growing radius (block steps of step) for the first biome matching the predicate. */
	@Nullable
	public Pair<BlockPos, Holder<Biome>> findBiomeHorizontal(int x, int y, int z, int range, int step, Predicate<Holder<Biome>> predicate, RandomSource random, boolean findClosest, Climate.Sampler sampler)
	{
		// Returns the first match and ignores random and findClosest, while the game, without
		// findClosest, picks randomly among all matches in range.
		for (int r = 0; r <= range; r += Math.max(step, 1))
			for (int dx = -r; dx <= r; dx += Math.max(step, 1))
				for (int dz = -r; dz <= r; dz += Math.max(step, 1))
				{
					if (Math.abs(dx) != r && Math.abs(dz) != r)
						continue;
					Holder<Biome> biome = getNoiseBiome((x + dx) >> 2, y >> 2, (z + dz) >> 2, sampler);
					if (predicate.test(biome))
						return Pair.of(new BlockPos(x + dx, y, z + dz), biome);
				}
		return null;
	}
}
