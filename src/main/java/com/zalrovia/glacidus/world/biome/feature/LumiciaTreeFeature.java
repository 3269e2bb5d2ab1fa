/*
 * Grows an underground-log tree with a trunk 7 to 9 blocks tall. The base is plus-shaped, and up
 * to two of its cells are raised one block. Leaves form layers: 3x3 squares at height - 1 and
 * height - 3, a 5x5 square without corners at height - 2, a cross at the top and one block above
 * it. There is a 30% chance of lumicia vines.
 */
package com.zalrovia.glacidus.world.biome.feature;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.world.biome.feature.util.AbstractGlacidusTreeFeature;
import com.mojang.serialization.Codec;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class LumiciaTreeFeature extends AbstractGlacidusTreeFeature
{
	public LumiciaTreeFeature(Codec<TreeConfiguration> codec)
	{
		super(codec);
	}

	@Override
	public boolean place(WorldGenLevel world, RandomSource rand, BlockPos pos, BiConsumer<BlockPos, BlockState> rootBlockSetter, BiConsumer<BlockPos, BlockState> trunkBlockSetter, BiConsumer<BlockPos, BlockState> foliageBlockSetter)
	{
		// Gives up only when the area check fails and the origin holds no fluid, so a submerged
		// origin skips the area check.
		if (!this.isAreaOk(world, pos, 5, 3, 4, 4) && world.getFluidState(pos).isEmpty())
			return false;

		BlockState logState = GlacidusBlocks.underground_log.defaultBlockState();
		BlockState leafState = GlacidusBlocks.underground_leaves.defaultBlockState();

		// height is 6 to 8, and the loop below includes both ends, so the trunk has 7 to 9 logs.
		int height = 6 + rand.nextInt(3);


		for (int y = 0; y <= height; y++)
			this.setBlockIfOk(trunkBlockSetter, world, pos.above(y), logState);


		int width = 1;

		int edges = 0;

		for (int x = -width; x <= width; x++)
		{
			for (int z = -width; z <= width; z++)
			{
				// Skips the four corners, leaving a plus shape of the centre and its four
				// neighbours.
				if (Math.abs(x) == width && Math.abs(x) == Math.abs(z))
					continue;

				this.setBlockIfOk(trunkBlockSetter, world, pos.offset(x, 0, z), logState);

				// Each base cell in loop order has a 50% chance of a second log above it, capped
				// at two, so earlier cells in the loop are more likely to get one.
				if (rand.nextBoolean() && edges < 2)
				{
					edges++;
					this.setBlockIfOk(trunkBlockSetter, world, pos.offset(x, 1, z), logState);
				}
			}
		}

		// A single leaf caps the trunk one block above its top log.
		this.setBlockIfOk(foliageBlockSetter, world, pos.above(height + 1), leafState);

		width = 1;

		for (int x = -width; x <= width; x++)
		{
			for (int z = -width; z <= width; z++)
			{
				this.setBlockIfOk(foliageBlockSetter, world, pos.offset(x, height - 1, z), leafState);
				this.setBlockIfOk(foliageBlockSetter, world, pos.offset(x, height - 3, z), leafState);
			}
		}

		width = 2;

		for (int x = -width; x <= width; x++)
		{
			for (int z = -width; z <= width; z++)
			{
				// Removes the four corners of the 5x5 layer at height - 2.
				if (Math.abs(x) == width && Math.abs(x) == Math.abs(z))
					continue;

				this.setBlockIfOk(foliageBlockSetter, world, pos.offset(x, height - 2, z), leafState);
			}
		}

		// Adds a cross around the top log and arms two blocks out at height - 3, which extend past
		// that 3x3 layer.
		for (Direction dir : HORIZONTAL_DIRECTIONS)
		{
			this.setBlockIfOk(foliageBlockSetter, world, pos.above(height).relative(dir), leafState);
			this.setBlockIfOk(foliageBlockSetter, world, pos.above(height - 3).relative(dir, 2), leafState);
		}


		// Vines hang from underground leaves, with 0.3 passed as a per-placement chance.
		if (rand.nextFloat() < 0.3F)
			AbstractGlacidusTreeFeature.placeVines(world, pos, rand, 8, height + 1, 2, 4, 0.3F, (VineBlock) GlacidusBlocks.lumicia_vine, ImmutableSet.of(GlacidusBlocks.underground_leaves));

		return true;
	}

	@Override
	public boolean isValidGround(WorldGenLevel world, BlockState state, BlockPos pos)
	{
		return super.isValidGround(world, state, pos);
	}
}
