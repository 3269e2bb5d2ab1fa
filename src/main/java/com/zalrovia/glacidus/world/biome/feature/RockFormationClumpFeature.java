/*
 * Scatters rock formation blocks in a cube of radius 15 around the origin. Each position rolls on
 * its own against a small chance. It places the supplied state with the DOWN property set, if the
 * spot is empty and the state can survive there.
 */
package com.zalrovia.glacidus.world.biome.feature;

import com.zalrovia.glacidus.block.RockFormationBlock;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class RockFormationClumpFeature extends Feature<SimpleBlockConfiguration>
{
	public RockFormationClumpFeature(Codec<SimpleBlockConfiguration> codec)
	{
		super(codec);
	}

	@Override
	public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context)
	{
		WorldGenLevel level = context.level();
		BlockPos pos = context.origin();
		RandomSource rand = level.getRandom();

		// The cube holds 31^3 = 29791 positions, so a 0.005 chance gives about 149 successful
		// rolls, each still subject to the empty and survival checks.
		return generateClump(level, rand, pos, 15, 0.005F, context.config().toPlace());
	}

	public static boolean generateClump(WorldGenLevel level, RandomSource rand, BlockPos pos, int radius, float chance, BlockStateProvider provider)
	{
		boolean placedAny = false;
		for (int x = -radius; x <= radius; x++)
		{
			for (int z = -radius; z <= radius; z++)
			{
				for (int y = -radius; y <= radius; y++)
				{
					if (rand.nextFloat() < chance)
					{
						// DOWN = true is tried first. Once it is placed the spot is no longer
						// empty, so DOWN = false lands only where the true state could not
						// survive. The provider is queried again on each attempt.
						for (boolean down : List.of(true, false))
						{
							BlockPos placePos = pos.offset(x, y, z);
							BlockState placeState = provider.getState(level, rand, placePos).setValue(RockFormationBlock.DOWN, down);
							if (level.isEmptyBlock(placePos) && placeState.canSurvive(level, placePos))
							{
								level.setBlock(placePos, placeState, Block.UPDATE_CLIENTS);
								placedAny = true;
							}
						}
					}
				}
			}
		}
		// True if at least one block was placed.
		return placedAny;
	}
}
