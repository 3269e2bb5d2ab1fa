// Stand-in, not the real game.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractHurtingProjectile extends Projectile
{
	public double accelerationPower = 0.1;

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, Vec3 direction, Level level)
	{
		this(type, level);
		setPos(x, y, z);
		assignDirectionMovement(direction, accelerationPower);
	}

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity owner, Vec3 direction, Level level)
	{
		this(type, owner.getX(), owner.getY(), owner.getZ(), direction, level);
		setOwner(owner);
		setYRot(owner.getYRot());
		setXRot(owner.getXRot());
	}

	public void assignDirectionMovement(Vec3 direction, double power)
	{
		setDeltaMovement(direction.normalize().scale(power));
		needsSync = true;
	}

	@Override
	public void tick()
	{
		// The game also discards a projectile whose block position is in an unloaded chunk; this
		// stub checks only the owner.
		if (!level().isClientSide() && getOwner() != null && getOwner().isRemoved())
		{
			discard();
			return;
		}
		super.tick();
		if (shouldBurn())
			igniteForSeconds(1.0F);
		HitResult hit = getHitResultOnMoveVector();
		if (hit.getType() != HitResult.Type.MISS)
			onHit(hit);
		if (isRemoved())
			return;
		Vec3 motion = getDeltaMovement();
		Vec3 next = position().add(motion);
		float inertia = isInWater() ? 0.8F : getInertia();
		setDeltaMovement(motion.add(motion.normalize().scale(accelerationPower)).scale(inertia));
		ParticleOptions trail = getTrailParticle();
		if (trail != null)
			level().addParticle(trail, next.x, next.y + 0.5, next.z, 0, 0, 0);
		setPos(next);
	}

	protected boolean shouldBurn() { return true; }
	protected float getInertia() { return 0.95F; }
	protected ParticleOptions getTrailParticle() { return ParticleTypes.SMOKE; }
}
