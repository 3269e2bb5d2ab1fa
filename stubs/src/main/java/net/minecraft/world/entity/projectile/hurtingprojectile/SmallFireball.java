// Stand-in, not the real game.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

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
			// Unlike the game, a failed hurt doesn't restore the target's earlier fire ticks.
			target.hurtServer(sl, damageSources().fireball(this, getOwner()), 5.0F);
		}
		discard();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) { discard(); }
}
