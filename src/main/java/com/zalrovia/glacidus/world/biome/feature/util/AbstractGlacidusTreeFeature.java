package com.zalrovia.glacidus.world.biome.feature.util;

import com.mojang.serialization.Codec;

import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

/**
 * Base of the mod's trees: each tree builds its own shape through the three setters, and the
 * configuration it is registered with is not read.
 */
public abstract class AbstractGlacidusTreeFeature extends TreeFeature
{
	public static final Direction[] HORIZONTAL_DIRECTIONS = { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST };

	public AbstractGlacidusTreeFeature(Codec<TreeConfiguration> codec)
	{
		super(codec);
	}

	public abstract boolean place(WorldGenLevel world, RandomSource rand, BlockPos pos, BiConsumer<BlockPos, BlockState> rootBlockSetter, BiConsumer<BlockPos, BlockState> trunkBlockSetter, BiConsumer<BlockPos, BlockState> foliageBlockSetter);

	@Override
	protected boolean doPlace(WorldGenLevel world, RandomSource rand, BlockPos pos, BiConsumer<BlockPos, BlockState> rootBlockSetter, BiConsumer<BlockPos, BlockState> trunkBlockSetter, FoliagePlacer.FoliageSetter foliageBlockSetter, TreeConfiguration config)
	{
		return this.place(world, rand, pos, rootBlockSetter, trunkBlockSetter, foliageBlockSetter::set);
	}

	/**
	 * The ground under pos must be valid, the trunk's square (trunkWidth wide) must be free from
	 * one above pos up to trunkHeight, and the foliage's square from there for foliageHeight more.
	 */
	public boolean isAreaOk(WorldGenLevel world, BlockPos pos, int trunkHeight, int trunkWidth, int foliageHeight, int foliageWidth)
	{
		if (!this.isValidGround(world, world.getBlockState(pos.below()), pos.below()))
			return false;

		for (int y = 1; y < trunkHeight + foliageHeight; y++)
		{
			int radius = (y < trunkHeight ? trunkWidth : foliageWidth) / 2;

			for (BlockPos p : BlockPos.betweenClosed(pos.offset(-radius, y, -radius), pos.offset(radius, y, radius)))
			{
				if (!TreeFeature.validTreePos(world, p))
					return false;
			}
		}

		return true;
	}

	/**
	 * Only free cells (air or replaceable) are set, so a tree never replaces terrain or itself.
	 */
	public boolean setBlockIfOk(BiConsumer<BlockPos, BlockState> setter, WorldGenLevel world, BlockPos pos, BlockState state)
	{
		if (!TreeFeature.validTreePos(world, pos))
			return false;

		setter.accept(pos, state);
		return true;
	}

	public boolean isValidGround(WorldGenLevel world, BlockState state, BlockPos pos)
	{
		return state.is(BlockTags.DIRT);
	}

	/**
	 * Each air cell in the box (radius around origin, origin's y up to height above) that chance
	 * picks gets a vine on the first side that rests on a support, hanging down minLength to
	 * maxLength cells while they are air.
	 */
	public static void placeVines(WorldGenLevel world, BlockPos origin, RandomSource rand, int radius, int height, int minLength, int maxLength, float chance, VineBlock vine, Set<Block> supports)
	{
		for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-radius, 0, -radius), origin.offset(radius, height, radius)))
		{
			if (!world.isEmptyBlock(pos) || rand.nextFloat() >= chance)
				continue;

			for (Direction dir : HORIZONTAL_DIRECTIONS)
			{
				if (!supports.contains(world.getBlockState(pos.relative(dir)).getBlock()))
					continue;

				BlockState state = vine.defaultBlockState().setValue(VineBlock.getPropertyForFace(dir), true);
				int length = minLength + rand.nextInt(maxLength - minLength + 1);

				for (int i = 0; i < length && world.isEmptyBlock(pos.below(i)); i++)
					world.setBlock(pos.below(i), state, Block.UPDATE_CLIENTS);

				break;
			}
		}
	}
}
