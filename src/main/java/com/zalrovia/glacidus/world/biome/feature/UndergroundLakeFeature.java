/*
 * Carves a lake cavity around the origin. Its shape is a vertically squashed sphere with a
 * noise-worn edge. Cells at y offset -2 and below become water, and higher cells become cave air.
 * Just outside the cavity at water level, the rim is lined with stone, lumicia dirt or lumicia
 * grass. Vertical logs hanging over the hole are extended downward. Before any block changes, the
 * ground under the origin and at four corner points must be solid. The noise generator is static
 * and rebuilt only when the world seed changes.
 */
package com.zalrovia.glacidus.world.biome.feature;

import com.google.common.collect.Lists;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.util.MLSimplexNoise;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

public class UndergroundLakeFeature extends Feature<NoneFeatureConfiguration>
{
	private static MLSimplexNoise noise;

	public UndergroundLakeFeature(Codec<NoneFeatureConfiguration> codec)
	{
		super(codec);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context)
	{
		WorldGenLevel level = context.level();
		BlockPos pos = context.origin();
		RandomSource rand = context.random();
		/**
		 * Skip if the block five below the origin is empty
		 */
		if (level.getBlockState(pos.below(5)).isEmpty())
			return false;

		// radius ranges 8 to 13, depth 4 to 6 and airHeight 5 to 7.
		int radius = 8 + rand.nextInt(6);
		int depth = 4 + rand.nextInt(3);
		int airHeight = 5 + rand.nextInt(3);
		/**
		 * Require solid, non-fluid blocks at the corners of a square of about half the radius, and five blocks below them
		 */
		int checkRadius = radius - (radius / 2);
		// Each corner and the block five below it must be non-air and fluid-free, and any failure
		// aborts before the world is touched.
		for (BlockPos corner : createSquareOffsetsFromPos(pos, checkRadius))
		{
			BlockState state = level.getBlockState(corner);
			BlockState deepState = level.getBlockState(corner.below(5));
			if (!state.isAir() && state.getFluidState().isEmpty() && !deepState.isAir() && deepState.getFluidState().isEmpty())
				continue;

			return false;
		}
		/**
		 * Uses a simplex noise generator to give the lake a more "natural" shape
		 */
		long seed = level.getSeed() + 1L;
		// Shared noise, rebuilt only when the seed (world seed + 1) differs from the cached one.
		if (noise == null || noise.getSeed() != seed)
			noise = new MLSimplexNoise(seed);

		Vec3 centerVec = Vec3.atCenterOf(pos);
		int waterLevel = -2;
		// A factor between 1.8 and 2.0 makes the cavity about half as tall as it is wide.
		double ySquishFactor = 2.0D - rand.nextDouble() * 0.2D;
		// The loop bounds reach 2 past the radius and 2 below the depth, which leaves room for the
		// rim band.
		for (int x = -radius - 2; x <= radius + 2; x++)
		{
			for (int z = -radius - 2; z <= radius + 2; z++)
			{
				for (int y = -depth - 2; y <= airHeight; y++)
				{
					BlockPos p = pos.offset(x, y, z);
					BlockState oldState = level.getBlockState(p);
					// Since y rises through the loop, the block above has not yet been changed by
					// this pass when it is read.
					BlockState aboveState = level.getBlockState(p.above());
					double distToCenter = Math.sqrt(x * x + (y * ySquishFactor) * (y * ySquishFactor) + z * z);
					// Projects onto the radius sphere, so the noise, and with it maxDist, is the
					// same for every cell along one direction from the centre.
					Vec3 vec = Vec3.atCenterOf(p).add(centerVec.reverse()).normalize().scale(radius).add(centerVec);
					double nScale = 0.03D;
					double n = (noise.getValue(vec.x * nScale, vec.y * (nScale * 3D), vec.z * nScale) + 1.0D) / 2.0D;
					double maxDist = radius - n * 5.0D;
					/**
					 * Place either air or water depending on the set water level
					 */
					if (distToCenter <= maxDist && !oldState.is(BlockTags.LOGS))
					{
						if (y <= waterLevel)
						{
							level.setBlock(p, Blocks.WATER.defaultBlockState(), Block.UPDATE_CLIENTS);
							level.scheduleTick(p, Fluids.WATER, 0);
						}
						else
						{
							level.setBlock(p, Blocks.CAVE_AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
							level.scheduleTick(p, Blocks.CAVE_AIR, 0);
							markAboveForPostProcessing(level, p);
						}
					}
					else if (distToCenter <= maxDist + 2.0D && y <= waterLevel + 1)
					{
						boolean isOpen = level.isEmptyBlock(p) || !oldState.isSolidRender();
						if (y <= waterLevel && isOpen)
						{
							// Tests whether the cell above falls inside the cavity above the
							// water, using this cell's maxDist.
							double distAbove = Math.sqrt(x * x + ((y + 1) * ySquishFactor) * ((y + 1) * ySquishFactor) + z * z);
							boolean aboveWillBeAir = (distAbove <= maxDist && y + 1 > waterLevel) || level.isEmptyBlock(p.above());

							// Cells at y -4 or lower get stone. Cells at y -3 or -2 get grass when
							// the block above is or will be air, and dirt otherwise. For example,
							// a rim cell at y -2 whose cell above lies inside the carved radius
							// turns to grass.
							level.setBlock(p, y < waterLevel - 1 ? GlacidusBlocks.frozen_antinatric_stone.defaultBlockState() : aboveWillBeAir ? GlacidusBlocks.lumicia_grass_block.defaultBlockState() : GlacidusBlocks.lumicia_dirt.defaultBlockState(), Block.UPDATE_CLIENTS);
						}
					}

					// When a vertical log sits above a non-log, the log state is copied into this
					// cell and down through up to 10 replaceable or log blocks, so trunks over the
					// cavity reach its floor.
					if (aboveState.is(BlockTags.LOGS) && !oldState.is(BlockTags.LOGS) && aboveState.hasProperty(BlockStateProperties.AXIS) && aboveState.getValue(BlockStateProperties.AXIS) == Direction.Axis.Y)
					{
						for (int logDeltaY = 0; logDeltaY < 10; logDeltaY++)
						{
							BlockPos logPos = p.below(logDeltaY);
							BlockState replaceState = level.getBlockState(logPos);
							if (replaceState.canBeReplaced() || replaceState.is(BlockTags.LOGS))
								level.setBlock(logPos, aboveState, Block.UPDATE_CLIENTS);
							else
								break;
						}
					}
				}
			}
		}

		return true;
	}

	/**
	 * The offset is truncated to an int, and the four corners lie at the origin's height.
	 */
	private static List<BlockPos> createSquareOffsetsFromPos(BlockPos pos, double doubleOffset)
	{
		List<BlockPos> positions = Lists.newArrayList();
		int offset = (int) doubleOffset;
		positions.add(pos.offset(offset, 0, offset));
		positions.add(pos.offset(offset, 0, -offset));
		positions.add(pos.offset(-offset, 0, -offset));
		positions.add(pos.offset(-offset, 0, offset));
		return positions;
	}
}
