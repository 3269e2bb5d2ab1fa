// Stand-in, not the real game.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.Vec3;
import org.jspecify.annotations.Nullable;

public abstract class PathNavigation
{
	protected final Mob mob;
	protected @Nullable Path path;
	protected double speedModifier;

	public PathNavigation(Mob mob, Level level)
	{
		this.mob = mob;
	}

	/**
	 * Unlike the game, no path is searched: the path is one node at the target block, reachRange
	 * is ignored, and the result is never null.
	 */
	public @Nullable Path createPath(BlockPos target, int reachRange)
	{
		return new Path(java.util.List.of(new Node(target.getX(), target.getY(), target.getZ())), target, true);
	}

	public @Nullable Path createPath(Entity target, int reachRange) { return createPath(target.blockPosition(), reachRange); }
	public boolean moveTo(double x, double y, double z, double speed) { return moveTo(createPath(BlockPos.containing(x, y, z), 1), speed); }
	public boolean moveTo(Entity target, double speed) { return moveTo(createPath(target, 1), speed); }

	public boolean moveTo(@Nullable Path path, double speed)
	{
		this.path = path;
		this.speedModifier = speed;
		return path != null && !path.isDone();
	}

	public @Nullable Path getPath() { return path; }
	public boolean isDone() { return path == null || path.isDone(); }
	public void stop() { path = null; }
	protected boolean canMoveDirectly(Vec3 from, Vec3 to) { return false; }

	public void tick()
	{
		if (isDone())
			return;
		Node next = path.getNextNode();
		double dx = next.x + 0.5 - mob.getX(), dz = next.z + 0.5 - mob.getZ();
		if (dx * dx + dz * dz < 0.25 && Math.abs(next.y - mob.getY()) < 1.0)
			path.advance();
		if (!isDone())
		{
			next = path.getNextNode();
			mob.getMoveControl().setWantedPosition(next.x + 0.5, next.y, next.z + 0.5, speedModifier);
		}
	}

	public static boolean isClearForMovementBetween(Mob mob, Vec3 from, Vec3 to, boolean blockedByFluids)
	{
		int steps = (int) Math.ceil(from.distanceTo(to) * 4);
		for (int i = 1; i <= steps; i++)
		{
			Vec3 p = from.lerp(to, i / (double) steps);
			for (double h : new double[] { 0.5, mob.getBbHeight() - 0.1 })
			{
				BlockPos pos = BlockPos.containing(p.x, p.y + h, p.z);
				if (!mob.level().getBlockState(pos).getCollisionShape(mob.level(), pos).isEmpty() || blockedByFluids && !mob.level().getFluidState(pos).isEmpty())
					return false;
			}
		}
		return true;
	}
}
