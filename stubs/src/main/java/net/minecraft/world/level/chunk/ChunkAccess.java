// Stand-in, not the real game.
package net.minecraft.world.level.chunk;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class ChunkAccess implements LevelHeightAccessor
{
	private final ChunkPos pos;
	private final int minY, height;
	@Nullable
	private final LevelAccessor level;
	private final BlockState[] states;
	private final Map<Heightmap.Types, Heightmap> heightmaps = new EnumMap<>(Heightmap.Types.class);

	/** A chunk holding its own states. */
	public ChunkAccess(ChunkPos pos, LevelHeightAccessor heights) { this(pos, heights, null); }

	private ChunkAccess(ChunkPos pos, LevelHeightAccessor heights, @Nullable LevelAccessor level)
	{
		this.pos = pos;
		this.minY = heights.getMinY();
		this.height = heights.getHeight();
		this.level = level;
		this.states = level == null ? new BlockState[256 * height] : null;
	}

	public ChunkPos getPos() { return pos; }
	@Override public int getMinY() { return minY; }
	@Override public int getHeight() { return height; }

	/** x and z count within the chunk. */
	private BlockPos world(BlockPos p) { return new BlockPos((pos.x << 4) + (p.getX() & 15), p.getY(), (pos.z << 4) + (p.getZ() & 15)); }
	private int index(BlockPos p) { return (p.getY() - minY) << 8 | (p.getZ() & 15) << 4 | (p.getX() & 15); }

	public BlockState getBlockState(BlockPos p)
	{
		if (level != null)
			return level.getBlockState(world(p));
		// Outside the height this gives plain air, where the game's proto chunk gives void air.
		BlockState state = isOutsideBuildHeight(p.getY()) ? null : states[index(p)];
		return state == null ? Blocks.AIR.defaultBlockState() : state;
	}

	/** Sets the state without updating neighbours; cells outside the height are ignored. Returns the old state. */
	public BlockState setBlockState(BlockPos p, BlockState state)
	{
		BlockState old = getBlockState(p);
		if (level != null)
			level.setBlock(world(p), state, Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
		else if (!isOutsideBuildHeight(p.getY()))
			states[index(p)] = state;
		return old;
	}

	public Heightmap getOrCreateHeightmapUnprimed(Heightmap.Types type) { return heightmaps.computeIfAbsent(type, t -> new Heightmap(t, minY)); }
	/** The stand-in runs no post-processing after generation. */
	public void markPosForPostprocessing(BlockPos p) { }
}
