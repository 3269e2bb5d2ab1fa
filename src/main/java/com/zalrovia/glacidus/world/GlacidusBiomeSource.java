/*
 * Chooses a biome from height alone among three fixed biomes: core, underground and surface. The
 * constructor resolves those three through the biome registry into a map keyed by identifier, and
 * that map backs the possible-biome list. getNoiseBiome picks one of them on each call and
 * resolves it against the stored registry getter.
 */
package com.zalrovia.glacidus.world;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.registry.GlacidusBiomes;
import com.zalrovia.glacidus.util.Pointer;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

public class GlacidusBiomeSource extends BiomeSource
{
	/**
	 * The codec stores no fields; it only pulls the biome registry getter from the registry ops.
	 */
	public static final MapCodec<GlacidusBiomeSource> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(RegistryOps.retrieveGetter(Registries.BIOME)).apply(instance, GlacidusBiomeSource::new));

	protected final HolderGetter<Biome> biomeRegistry;
	protected final Map<Identifier, Holder<Biome>> allBiomes;
	protected SimplexNoise noiseA = null;

	public GlacidusBiomeSource(HolderGetter<Biome> biomeRegistry)
	{
		this.biomeRegistry = biomeRegistry;
		// Each pointer's key is looked up with getOrThrow, so a missing biome fails here. A holder
		// without a key throws IllegalArgumentException, and toMap throws IllegalStateException if
		// two holders share an identifier.
		this.allBiomes = HolderSet.direct(r -> this.biomeRegistry.getOrThrow(r.getKey()), List.of(GlacidusBiomes.SURFACE, GlacidusBiomes.UNDERGROUND, GlacidusBiomes.CORE)).stream().collect(Collectors.toMap(h -> h.unwrapKey().orElseThrow(() -> new IllegalArgumentException("A biome in GlacidusBiomeSource did not have a ResourceKey")).identifier(), Function.identity()));
	}

	public HolderSet<Biome> biomeHolderSet()
	{
		return HolderSet.direct(List.copyOf(this.possibleBiomes()));
	}

	@Override
	protected Stream<Holder<Biome>> collectPossibleBiomes()
	{
		return this.allBiomes.values().stream();
	}

	@Override
	public Holder<Biome> getNoiseBiome(int biomeX, int biomeY, int biomeZ, @Nullable Climate.Sampler climateSampler)
	{
		// Biome coordinates are quarter resolution, so biomeY -10 maps to world Y -40; x, z and
		// the climate sampler are not used.
		float worldY = biomeY * 4;
		// Core covers up to and including the core height, surface starts strictly above the
		// underground height, and underground takes the rest.
		Pointer<Biome> biome = worldY <= Glacidus.getMaxCoreHeight() ? GlacidusBiomes.CORE : worldY > Glacidus.getMaxUndergroundHeight() ? GlacidusBiomes.SURFACE : GlacidusBiomes.UNDERGROUND;
		return biome.getHolder(this.biomeRegistry).get();
	}

	@Override
	@Nullable
	public Pair<BlockPos, Holder<Biome>> findBiomeHorizontal(int x, int y, int z, int range, int step, Predicate<Holder<Biome>> predicate, RandomSource source, boolean findClosest, Climate.Sampler climateSampler)
	{
		// Returns null at once when none of the three biomes matches, which skips the parent's
		// search.
		return this.possibleBiomes().stream().anyMatch(predicate) ? super.findBiomeHorizontal(x, y, z, range, step, predicate, source, findClosest, climateSampler) : null;
	}

	@Override
	protected MapCodec<? extends BiomeSource> codec()
	{
		return GlacidusBiomeSource.CODEC;
	}
}
