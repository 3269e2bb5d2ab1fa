// Stand-in, not the real game.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.*;

public abstract class NoiseBasedChunkGenerator extends ChunkGenerator
{
	private final Holder<NoiseGeneratorSettings> settings;

	public NoiseBasedChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings)
	{
		super(biomeSource);
		this.settings = settings;
	}

	public Holder<NoiseGeneratorSettings> generatorSettings() { return settings; }
	@Override public int getMinY() { return settings.value().noiseSettings().minY(); }
	@Override public int getGenDepth() { return settings.value().noiseSettings().height(); }

	/**
	 * Walks each column down from the chunk's top and lets the surface rule replace the cells that hold the default block.
	 * The surface depth is 3 to 5, fixed per column.
	 */
	@Override
	public void buildSurface(WorldGenLevel level, StructureManager structures, RandomState random, ChunkAccess chunk)
	{
		NoiseGeneratorSettings s = settings.value();
		BlockPos origin = chunk.getPos().getWorldPosition();
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
			{
				int depth = 0, water = Integer.MIN_VALUE, wx = origin.getX() + x, wz = origin.getZ() + z;
				// The game derives surface depth from noise; here it is a fixed hash of column and
				// seed.
				int surfaceDepth = 3 + Math.floorMod(wx * 31 + wz * 17 + (int) random.seed(), 3);
				for (int y = chunk.getMaxY(); y >= chunk.getMinY(); y--)
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = chunk.getBlockState(pos);
					if (state.isAir())
					{
						depth = 0;
						water = Integer.MIN_VALUE;
					}
					else if (!state.getFluidState().isEmpty())
					{
						depth = 0;
						water = water == Integer.MIN_VALUE ? y + 1 : water;
					}
					else if (++depth > 0 && state.is(s.defaultBlock().getBlock()))
					{
						BlockState painted = s.surfaceRule().apply(new SurfaceRules.Context(wx, y, wz, chunk.getMinY(), chunk.getHeight(), depth, water, surfaceDepth));
						if (painted != null)
							chunk.setBlockState(pos, painted);
					}
				}
			}
	}
}
