package com.zalrovia.glacidus.world.biome.feature;

import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A leaning cone of frozen antinatric stone standing on frozen antinatric stone.
 */
public class SurfaceSpikeFeature extends Feature<NoneFeatureConfiguration>
{
	public SurfaceSpikeFeature(Codec<NoneFeatureConfiguration> codec)
	{
		super(codec);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context)
	{
		WorldGenLevel level = context.level();
		BlockPos pos = context.origin();
		RandomSource rand = context.random();
		BlockState stone = GlacidusBlocks.frozen_antinatric_stone.defaultBlockState();

		if (!level.getBlockState(pos.below()).is(GlacidusBlocks.frozen_antinatric_stone))
			return false;

		// 6 to 14 tall and 1.5 to 3 wide at the base, leaning up to one block in five per axis.
		int height = 6 + rand.nextInt(9);
		double radius = 1.5D + rand.nextDouble() * 1.5D;
		double leanX = (rand.nextDouble() - 0.5D) * 0.4D;
		double leanZ = (rand.nextDouble() - 0.5D) * 0.4D;

		// Starts two below the origin so the base is sunk into the ground.
		for (int y = -2; y <= height; y++)
		{
			int up = Math.max(y, 0);
			double r = radius * (1.0D - up / (double) (height + 1));
			int ir = (int) Math.ceil(r);
			BlockPos center = pos.offset((int) Math.round(leanX * up), y, (int) Math.round(leanZ * up));

			for (int x = -ir; x <= ir; x++)
			{
				for (int z = -ir; z <= ir; z++)
				{
					BlockPos p = center.offset(x, 0, z);
					BlockState old = level.getBlockState(p);

					if (x * x + z * z <= r * r && (old.isAir() || old.canBeReplaced()))
						level.setBlock(p, stone, Block.UPDATE_CLIENTS);
				}
			}
		}

		return true;
	}
}
