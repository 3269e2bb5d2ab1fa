// Stand-in, not the real game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public abstract class PathfinderMob extends Mob
{
	private BlockPos restrictCenter = BlockPos.ZERO;
	/**
	 * Never reassigned here, so hasRestriction stays false; the game's restrictTo changes it.
	 */
	private float restrictRadius = -1F;

	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

	public float getWalkTargetValue(BlockPos pos, LevelReader level) { return 0.0F; }
	public float getWalkTargetValue(BlockPos pos) { return getWalkTargetValue(pos, level()); }
	public boolean hasRestriction() { return restrictRadius != -1F; }
	public BlockPos getRestrictCenter() { return restrictCenter; }
	public boolean isWithinRestriction() { return !hasRestriction() || restrictCenter.distSqr(blockPosition()) < restrictRadius * restrictRadius; }
}
