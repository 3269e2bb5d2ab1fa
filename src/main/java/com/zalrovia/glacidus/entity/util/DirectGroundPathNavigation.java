/*
 * Ground navigation that skips the pathfinder when a mob can go straight at its target. If the
 * straight line is clear for movement, the target is in sight and the mob is not pushing against a
 * wall, it returns a one-node path to the target's block. In any other case it falls back to
 * normal ground pathfinding.
 */
package com.zalrovia.glacidus.entity.util;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class DirectGroundPathNavigation extends GroundPathNavigation
{
	public DirectGroundPathNavigation(Mob mob, Level level)
	{
		super(mob, level);
	}

	@Override
	protected boolean canMoveDirectly(Vec3 from, Vec3 to)
	{
		return isClearForMovementBetween(this.mob, from, to, true);
	}

	@Override
	public Path createPath(Entity target, int reachRange)
	{
		if (canMoveDirectly(this.mob.position(), target.position()) && this.mob.getSensing().hasLineOfSight(target))
		{
			// A horizontal collision means the straight line is blocked in practice, so the full
			// pathfinder is used instead.
			if (!this.mob.horizontalCollision)
			{
				BlockPos pos = target.blockPosition();
				return new Path(List.of(new Node(pos.getX(), pos.getY(), pos.getZ())), pos, false);
			}
		}

		return super.createPath(target, reachRange);
	}
}
