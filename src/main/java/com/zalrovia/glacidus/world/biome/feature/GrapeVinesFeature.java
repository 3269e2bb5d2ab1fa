package com.zalrovia.glacidus.world.biome.feature;

import com.zalrovia.glacidus.block.GrapeVineBlock;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.world.biome.feature.util.AbstractGlacidusTreeFeature;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Hangs lumicia vines from the cave ceiling above the origin, down its walls; about one in three
 * carries grapes.
 */
public class GrapeVinesFeature extends Feature<NoneFeatureConfiguration>
{
	public GrapeVinesFeature(Codec<NoneFeatureConfiguration> codec)
	{
		super(codec);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context)
	{
		WorldGenLevel level = context.level();
		RandomSource rand = context.random();
		BlockPos ceiling = null;

		// The ceiling is the first block within 24 above the origin; open sky gives no vines.
		for (int y = 1; y <= 24 && ceiling == null; y++)
		{
			if (!level.isEmptyBlock(context.origin().above(y)))
				ceiling = context.origin().above(y);
		}

		if (ceiling == null || !level.getFluidState(ceiling).isEmpty())
			return false;

		boolean placed = false;

		// Eight tries in a 5x5 square under the ceiling; a vine only starts right under a solid,
		// fluid-free block and is 1 to 5 long.
		for (int i = 0; i < 8; i++)
		{
			BlockPos top = ceiling.offset(rand.nextInt(5) - 2, -1, rand.nextInt(5) - 2);
			BlockState above = level.getBlockState(top.above());

			if (!level.isEmptyBlock(top) || above.isAir() || !above.getFluidState().isEmpty())
				continue;

			// A run below the top vine hangs by a side face that the top vine rests on a wall with;
			// with no wall beside the top, the vine hangs alone from the ceiling.
			BooleanProperty face = VineBlock.UP;
			for (Direction dir : AbstractGlacidusTreeFeature.HORIZONTAL_DIRECTIONS)
				if (VineBlock.isAcceptableNeighbour(level, top.relative(dir), dir))
					face = VineBlock.getPropertyForFace(dir);

			int length = face == VineBlock.UP ? 1 : 1 + rand.nextInt(5);

			for (int l = 0; l < length && level.isEmptyBlock(top.below(l)); l++)
			{
				BlockState vine = GlacidusBlocks.lumicia_vine.defaultBlockState().setValue(VineBlock.UP, l == 0).setValue(face, true).setValue(GrapeVineBlock.MATURE, rand.nextInt(3) == 0);
				level.setBlock(top.below(l), vine, Block.UPDATE_CLIENTS);
				placed = true;
			}
		}

		return placed;
	}
}
