// Stand-in, not the real game.
package net.minecraft.world.level.chunk;

import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public abstract class ChunkGenerator
{
	protected final BiomeSource biomeSource;

	public ChunkGenerator(BiomeSource biomeSource) { this.biomeSource = biomeSource; }

	protected abstract MapCodec<? extends ChunkGenerator> codec();
	public BiomeSource getBiomeSource() { return biomeSource; }
	public ChunkGeneratorStructureState createState(HolderLookup<StructureSet> structureSets, RandomState random, long seed) { return new ChunkGeneratorStructureState(seed); }
	public abstract CompletableFuture<ChunkAccess> fillFromNoise(Blender blender, RandomState random, StructureManager structures, ChunkAccess chunk);
	public abstract void buildSurface(WorldGenLevel level, StructureManager structures, RandomState random, ChunkAccess chunk);
	public abstract int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random);
	public abstract NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState random);
	public abstract int getMinY();
	public abstract int getGenDepth();
	protected long getSeedOffset() { return 0L; }

	/**
	 * Places the features of the chunk's biomes step by step, each from the chunk's corner, with a random fixed by
	 * the world seed, the chunk, the step and the feature's index.
	 */
	public void applyBiomeDecoration(WorldGenLevel level, ChunkAccess chunk, StructureManager structures)
	{
		BlockPos origin = chunk.getPos().getWorldPosition();
		Set<Holder<Biome>> biomes = new LinkedHashSet<>();
		for (int y = chunk.getMinY(); y <= chunk.getMaxY(); y += 4)
			biomes.add(biomeSource.getNoiseBiome((origin.getX() + 8) >> 2, y >> 2, (origin.getZ() + 8) >> 2, null));
		for (GenerationStep.Decoration step : GenerationStep.Decoration.values())
		{
			List<Holder<PlacedFeature>> features = new ArrayList<>();
			for (Holder<Biome> biome : biomes)
				biome.value().getGenerationSettings().features(step).stream().filter(f -> !features.contains(f)).forEach(features::add);
			for (int i = 0; i < features.size(); i++)
			{
				// The game seeds each feature through its world-gen random's decoration and
				// feature seeds, not this formula, and places structures in each step first.
				long seed = (level.getSeed() + getSeedOffset()) ^ chunk.getPos().x * 341873128712L ^ chunk.getPos().z * 132897987541L ^ step.ordinal() * 10000L + i;
				features.get(i).value().placeWithBiomeCheck(level, this, RandomSource.create(seed), origin);
			}
		}
	}
}
