/*
 * Defines a gravity-affected frost projectile that looks like a snowball, leaves a snowflake trail
 * and never burns. Each tick it adds 0.04 of downward speed unless gravity is disabled. On the
 * server it turns a water source block it enters into frosted ice and disappears. An entity hit
 * takes 6 damage of the mod's frost damage type and, unless freeze-immune, gains 140 frozen ticks.
 * Any block or entity hit removes it on the server.
 */
package com.zalrovia.glacidus.entity.projectile;

import com.zalrovia.glacidus.registry.GlacidusDamageTypes;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.hurtingprojectile.AbstractHurtingProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class FrostChunkEntity extends AbstractHurtingProjectile implements ItemSupplier
{
	public FrostChunkEntity(EntityType<? extends FrostChunkEntity> type, Level level)
	{
		super(type, level);
	}

	public FrostChunkEntity(EntityType<? extends FrostChunkEntity> type, double x, double y, double z, Vec3 direction, Level level)
	{
		super(type, x, y, z, direction, level);
	}

	/**
	 * Uses the mod's registered FROST_CHUNK type and makes the given mob its owner, which
	 * onHitEntity later credits in the damage source.
	 */
	public FrostChunkEntity(Level level, LivingEntity mob, Vec3 direction)
	{
		super(GlacidusEntityTypes.FROST_CHUNK, mob, direction, level);
	}

	@Override
	public void tick()
	{
		super.tick();

		if (!this.isNoGravity())
		{
			Vec3 motion = this.getDeltaMovement();
			this.setDeltaMovement(motion.x, motion.y - 0.04, motion.z);
			// Marks the changed velocity so it is sent to clients.
			this.needsSync = true;
		}

		if (!this.level().isClientSide())
		{
			BlockPos pos = this.blockPosition();
			BlockState state = this.level().getBlockState(pos);

			// Only source blocks freeze; flowing water is left alone.
			if (state.is(Blocks.WATER) && state.getFluidState().isSource())
			{
				this.level().setBlockAndUpdate(pos, Blocks.FROSTED_ICE.defaultBlockState());
				// Schedules the frosted ice's first block tick 60 to 119 ticks later, since
				// nextInt excludes its upper bound.
				this.level().scheduleTick(pos, Blocks.FROSTED_ICE, this.random.nextInt(60, 120));
				this.discard();
			}
		}
	}

	@Override
	protected void onHitEntity(EntityHitResult result)
	{
		super.onHitEntity(result);

		if (this.level() instanceof ServerLevel sl)
		{
			Entity entity = result.getEntity();
			Entity owner = this.getOwner();
			DamageSource damageSource = GlacidusDamageTypes.frostChunk(sl, this, owner);

			// The freeze below applies only when this call reports that the damage went through.
			boolean hit = entity.hurtServer(sl, damageSource, 6);

			if (hit && entity instanceof LivingEntity target)
			{
				if (!entity.is(EntityTypeTags.FREEZE_IMMUNE_ENTITY_TYPES))
				{
					// 140 ticks is 7 seconds at 20 ticks per second.
					target.setTicksFrozen(target.getTicksFrozen() + 140);
				}
			}

			// Enchantment post-attack effects run even when the damage was blocked.
			EnchantmentHelper.doPostAttackEffects(sl, entity, damageSource);
			this.discard();
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result)
	{
		super.onHitBlock(result);

		if (!this.level().isClientSide())
		{
			this.discard();
		}
	}

	@Override
	protected boolean shouldBurn()
	{
		return false;
	}

	@Override
	protected ParticleOptions getTrailParticle()
	{
		return ParticleTypes.SNOWFLAKE;
	}

	@Override
	public ItemStack getItem()
	{
		return Items.SNOWBALL.getDefaultInstance();
	}
}
