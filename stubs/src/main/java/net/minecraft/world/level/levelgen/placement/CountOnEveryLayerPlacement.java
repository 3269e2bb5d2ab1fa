// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class CountOnEveryLayerPlacement extends PlacementModifier
{
	private static final String TYPE = "minecraft:count_on_every_layer";
	/**
	 * A fixed int; the game takes an IntProvider.
	 */
	private final int count;

	private CountOnEveryLayerPlacement(int count) { this.count = count; }

	public static CountOnEveryLayerPlacement of(int count) { return new CountOnEveryLayerPlacement(count); }

	@Override
	public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos)
	{
		List<BlockPos> positions = new ArrayList<>();
		for (int layer = 0, found = 1; found > 0; layer++)
		{
			found = 0;
			for (int i = 0; i < count; i++)
			{
				int x = pos.getX() + random.nextInt(16), z = pos.getZ() + random.nextInt(16);
				int y = floorY(context, x, context.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z), z, layer);
				if (y != Integer.MAX_VALUE)
				{
					positions.add(new BlockPos(x, y, z));
					found++;
				}
			}
		}
		return positions.stream();
	}

	/** The y of the layer-th open cell (counted from the top) standing on a non-open, non-bedrock block. */
	private static int floorY(PlacementContext context, int x, int startY, int z, int layer)
	{
		BlockState above = context.level().getBlockState(new BlockPos(x, startY, z));
		for (int y = startY, n = 0; y >= context.getMinY() + 1; y--)
		{
			BlockState below = context.level().getBlockState(new BlockPos(x, y - 1, z));
			if (isOpen(above) && !isOpen(below) && !below.is(Blocks.BEDROCK) && n++ == layer)
				return y;
			above = below;
		}
		return Integer.MAX_VALUE;
	}

	private static boolean isOpen(BlockState state) { return state.isAir() || state.is(Blocks.WATER) || state.is(Blocks.LAVA); }
}
