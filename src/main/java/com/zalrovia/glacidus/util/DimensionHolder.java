package com.zalrovia.glacidus.util;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

/**
 * The keys and bootstrap factories of one dimension: its type, noise settings and level stem, all
 * named by the same id.
 */
public class DimensionHolder
{
	private final ResourceKey<Level> levelKey;
	private final Pointer<DimensionType> type;
	private final Pointer<NoiseGeneratorSettings> noiseSettings;
	private final Pointer<LevelStem> levelStem;

	public DimensionHolder(Identifier id, Function<BootstrapContext<?>, DimensionType> type, Function<BootstrapContext<?>, NoiseGeneratorSettings> noiseSettings, Function<BootstrapContext<?>, ChunkGenerator> chunkGenerator)
	{
		this.levelKey = ResourceKey.create(Registries.DIMENSION, id);
		this.type = new Pointer<>(Registries.DIMENSION_TYPE, id.getPath(), type);
		this.noiseSettings = new Pointer<>(Registries.NOISE_SETTINGS, id.getPath(), noiseSettings);
		// The stem refers to the type registered under the same id, so the type must be bootstrapped
		// in the same run.
		this.levelStem = new Pointer<>(Registries.LEVEL_STEM, id.getPath(), c -> new LevelStem(this.type.getHolder(c).orElseThrow(), chunkGenerator.apply(c)));
	}

	public ResourceKey<Level> getLevelKey()
	{
		return this.levelKey;
	}

	public Pointer<DimensionType> getType()
	{
		return this.type;
	}

	public Pointer<NoiseGeneratorSettings> getNoiseSettings()
	{
		return this.noiseSettings;
	}

	public Pointer<LevelStem> getLevelStem()
	{
		return this.levelStem;
	}
}
