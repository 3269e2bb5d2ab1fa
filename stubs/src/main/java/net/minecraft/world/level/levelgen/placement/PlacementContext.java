// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.placement;

import java.util.Optional;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;

public record PlacementContext(WorldGenLevel level, ChunkGenerator generator, Optional<PlacedFeature> topFeature)
{
	/** The generation range: the level's, narrowed to the generator's. */
	public int getMinY() { return Math.max(level.getMinY(), generator.getMinY()); }
	public int getHeight() { return Math.min(level.getHeight(), generator.getGenDepth()); }
	public int getHeight(Heightmap.Types type, int x, int z) { return level.getHeight(type, x, z); }
}
