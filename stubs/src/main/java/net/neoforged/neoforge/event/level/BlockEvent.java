// Stand-in, not the real game.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;

public abstract class BlockEvent extends Event
{
	private final LevelAccessor level;
	private final BlockPos pos;
	private final BlockState state;

	protected BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) { this.level = level; this.pos = pos; this.state = state; }

	public LevelAccessor getLevel() { return level; }
	public BlockPos getPos() { return pos; }
	public BlockState getState() { return state; }

	/** Fired when an entity has placed a block; cancelling it undoes the placement. */
	public static class EntityPlaceEvent extends BlockEvent implements ICancellableEvent
	{

		/**
		 * placedAgainst and entity are dropped here, while the library event keeps them for
		 * getPlacedAgainst and getEntity.
		 */
		public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placedBlock, BlockState placedAgainst, Entity entity)
		{
			super(level, pos, placedBlock);
		}

		public BlockState getPlacedBlock() { return getState(); }
	}
}
