// Stand-in, not the real game.
package net.minecraft.world.level.block.grower;

import java.util.List;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers)
{
	/**
	 * A sapling in a 2x2 of its kind grows the mega tree from the square's north-west corner, else the tree from
	 * its own cell. The saplings are cleared first and put back if the feature fails.
	 */
	public boolean growTree(ServerLevel level, ChunkGenerator chunkGenerator, BlockPos pos, BlockState state, RandomSource random)
	{
		var features = level.registryAccess().lookupOrThrow(Registries.CONFIGURED_FEATURE);
		if (megaTree.isPresent())
			for (int i = 0; i >= -1; i--)
				for (int j = 0; j >= -1; j--)
				{
					BlockPos corner = pos.offset(i, 0, j);
					List<BlockPos> square = List.of(corner, corner.offset(1, 0, 0), corner.offset(0, 0, 1), corner.offset(1, 0, 1));
					if (square.stream().allMatch(p -> level.getBlockState(p).is(state.getBlock())))
						return grow(level, features.getOrThrow(megaTree.get()).value(), chunkGenerator, random, corner, square, state);
				}
		return tree.isPresent() && grow(level, features.getOrThrow(tree.get()).value(), chunkGenerator, random, pos, List.of(pos), state);
	}

	private static boolean grow(ServerLevel level, ConfiguredFeature<?, ?> feature, ChunkGenerator generator, RandomSource random, BlockPos origin, List<BlockPos> saplings, BlockState state)
	{
		saplings.forEach(p -> level.setBlock(p, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS));
		if (feature.place(level, generator, random, origin))
			return true;
		saplings.forEach(p -> level.setBlock(p, state, Block.UPDATE_CLIENTS));
		return false;
	}
}
