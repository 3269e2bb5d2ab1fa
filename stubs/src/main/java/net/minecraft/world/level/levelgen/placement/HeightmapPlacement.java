// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

public class HeightmapPlacement extends PlacementModifier
{
	private static final String TYPE = "minecraft:heightmap";
	private final Heightmap.Types heightmap;

	private HeightmapPlacement(Heightmap.Types type) { this.heightmap = type; }

	public static HeightmapPlacement onHeightmap(Heightmap.Types type) { return new HeightmapPlacement(type); }

	@Override
	public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos)
	{
		int y = context.getHeight(heightmap, pos.getX(), pos.getZ());
		return y > context.getMinY() ? Stream.of(pos.atY(y)) : Stream.empty();
	}
}
