/*
 * Generates a small island of frozen antinatric stone: a vertically squashed sphere whose outer
 * edge is worn down by simplex noise. It sometimes places a booster block on the highest stone in
 * the centre column. The noise generator is a static field shared by every call and rebuilt only
 * when the world seed changes.
 */
package com.zalrovia.glacidus.world.biome.feature;

import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.util.MLSimplexNoise;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.phys.Vec3;

public class BoosterIslandFeature extends Feature<NoneFeatureConfiguration>
{
	private static MLSimplexNoise noise;

	public BoosterIslandFeature(Codec<NoneFeatureConfiguration> codec)
	{
		super(codec);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context)
	{
		WorldGenLevel level = context.level();
		BlockPos pos = context.origin();
		RandomSource rand = context.random();

		long seed = level.getSeed() + 1L;

		// Reuses the static noise across placements and builds a new one only when the seed (world
		// seed + 1) differs.
		if (noise == null || noise.getSeed() != seed)
			noise = new MLSimplexNoise(seed);

		Vec3 centerVec = Vec3.atCenterOf(pos);

		// radius ranges 6 to 9 and topHeight 6 to 7.
		int radius = 9 - rand.nextInt(4);
		int topHeight = 7 - rand.nextInt(2);

		// A factor between 1.7 and 2.0 inflates vertical distance, so the island is roughly half
		// as tall as it is wide.
		double ySquishFactor = 2.0D - rand.nextDouble() * 0.3D;

		// Starts one below the lowest scanned y, so it stays there if no stone lands in the centre
		// column.
		int highestYAtCenter = -topHeight - 1;

		for (int x = -radius; x <= radius; ++x)
		{
			for (int z = -radius; z <= radius; ++z)
			{
				for (int y = -topHeight; y <= topHeight; ++y)
				{
					BlockPos p = pos.offset(x, y, z);
					double distToCenter = Math.sqrt(x * x + (y * ySquishFactor) * (y * ySquishFactor) + z * z);

					// Projects the cell onto the sphere of the given radius around the centre, so
					// every cell along one direction samples the same noise value.
					Vec3 vec = Vec3.atCenterOf(p).add(centerVec.reverse()).normalize().scale(radius).add(centerVec);
					double nScale = 0.03D;
					double n = (noise.getValue(vec.x * nScale, vec.y * (nScale * 3D), vec.z * nScale) + 1.0D) / 2.0D;

					// n lies in 0..1, so the edge pulls in by up to 5 blocks: with radius 9 and n
					// 0.6 the cutoff is 6.
					boolean canPlace = distToCenter <= radius - n * 5.0D;

					if (canPlace)
					{
						level.setBlock(p, GlacidusBlocks.frozen_antinatric_stone.defaultBlockState(), Block.UPDATE_CLIENTS);

						if (x == 0 && z == 0 && y > highestYAtCenter)
							highestYAtCenter = y;
					}
				}
			}
		}

		// 40% chance, and only when some stone was placed at x = 0, z = 0.
		if (rand.nextFloat() < 0.4F && highestYAtCenter >= -topHeight)
		{
			BlockPos boosterPos = pos.offset(0, highestYAtCenter + 1, 0);
			level.setBlock(boosterPos, GlacidusBlocks.glacidus_booster.defaultBlockState(), Block.UPDATE_CLIENTS);
		}

		return true;
	}

}
