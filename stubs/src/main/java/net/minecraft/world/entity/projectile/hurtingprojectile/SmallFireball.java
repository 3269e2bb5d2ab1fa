// Stand-in of the game's SmallFireball: sets what it hits on fire for 5 seconds with 5 damage; only what the mod calls; not the real game.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends AbstractHurtingProjectile
{
	public SmallFireball(EntityType<? extends SmallFireball> type, Level level) { super(type, level); }
	public SmallFireball(Level level, LivingEntity owner, Vec3 direction) { super(EntityType.SMALL_FIREBALL, owner, direction, level); }

	@Override
	protected void onHitEntity(EntityHitResult result)
	{
		if (level() instanceof ServerLevel sl)
		{
			Entity target = result.getEntity();
			target.igniteForSeconds(5.0F);
			target.hurtServer(sl, damageSources().fireball(this, getOwner()), 5.0F);
		}
		discard();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) { discard(); }
}
