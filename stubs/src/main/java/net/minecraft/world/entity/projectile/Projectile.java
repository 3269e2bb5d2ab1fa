// Stand-in, not the real game.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import org.jspecify.annotations.Nullable;

public abstract class Projectile extends Entity
{
	private @Nullable Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public @Nullable Entity getOwner() { return owner; }
	public void setOwner(@Nullable Entity owner) { this.owner = owner; }

	/**
	 * The owner can never be hit here; the game allows it once the projectile has left the owner's
	 * box.
	 */
	protected boolean canHitEntity(Entity target) { return target.isAlive() && target != owner && !(target instanceof Projectile); }

	protected void onHit(HitResult result)
	{
		if (result instanceof EntityHitResult entityHit)
			onHitEntity(entityHit);
		else if (result instanceof BlockHitResult blockHit && blockHit.getType() == HitResult.Type.BLOCK)
			onHitBlock(blockHit);
	}

	@Override public boolean hurtServer(net.minecraft.server.level.ServerLevel level, net.minecraft.world.damagesource.DamageSource source, float amount) { return false; }

	protected void onHitEntity(EntityHitResult result) {}
	protected void onHitBlock(BlockHitResult result) {}

	protected HitResult getHitResultOnMoveVector()
	{
		Vec3 from = position(), motion = getDeltaMovement(), to = from.add(motion);
		HitResult blockHit = BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to));
		int steps = Math.max(1, (int) Math.ceil(motion.length() * 16));
		for (int i = 1; i <= steps; i++)
		{
			Vec3 point = from.lerp(to, i / (double) steps);
			BlockPos pos = BlockPos.containing(point);
			var shape = level().getBlockState(pos).getCollisionShape(level(), pos);
			if (!shape.isEmpty() && shape.bounds().move(pos.getX(), pos.getY(), pos.getZ()).contains(point))
			{
				// Every block hit reports the UP face here; the game's ray clip reports the face
				// that the path enters.
				blockHit = new BlockHitResult(point, Direction.UP, pos, false);
				to = point;
				break;
			}
		}
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		AABB sweep = getBoundingBox().expandTowards(to.subtract(from)).inflate(1.0);
		for (Entity e : level().getEntities(this, sweep, this::canHitEntity))
		{
			double t = clipTime(e.getBoundingBox().inflate(0.3), from, to);
			if (t >= 0 && t < best)
			{
				best = t;
				nearest = e;
			}
		}
		return nearest != null ? new EntityHitResult(nearest, from.lerp(to, best)) : blockHit;
	}

	private static double clipTime(AABB box, Vec3 from, Vec3 to)
	{
		double tMin = 0, tMax = 1;
		double[] f = { from.x, from.y, from.z }, d = { to.x - from.x, to.y - from.y, to.z - from.z };
		double[] min = { box.minX, box.minY, box.minZ }, max = { box.maxX, box.maxY, box.maxZ };
		for (int a = 0; a < 3; a++)
		{
			if (Math.abs(d[a]) < 1.0E-9)
			{
				if (f[a] < min[a] || f[a] > max[a])
					return -1;
				continue;
			}
			double t1 = (min[a] - f[a]) / d[a], t2 = (max[a] - f[a]) / d[a];
			tMin = Math.max(tMin, Math.min(t1, t2));
			tMax = Math.min(tMax, Math.max(t1, t2));
			if (tMin > tMax)
				return -1;
		}
		return tMin;
	}

	@Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	@Override protected void addAdditionalSaveData(ValueOutput output) {}
	@Override protected void readAdditionalSaveData(ValueInput input) {}
}
