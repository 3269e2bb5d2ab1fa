/*
 * A hostile spider that, when it is in a spot that cannot see the sky, hangs below a ceiling block
 * stored as a synced web position and drops onto players beneath it. customServerAiStep searches
 * upward for a ceiling, keeps the spider within 5 blocks of it and adds a large follow range.
 * While it is webbed, DropSpiderTargetGoal only looks in a box around the floor below the spider.
 * When a target appears, the web is cleared and the spider falls with base gravity. A landing of 5
 * or more blocks deals damage and Slowness to a target in melee range. The state shared by these
 * methods is WEB_POS, touchedGroundSinceWebbed and webSearchLockout.
 */
package com.zalrovia.glacidus.entity.hostile;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.entity.util.DirectGroundPathNavigation;
import com.zalrovia.glacidus.entity.util.ICustomGravity;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class DropSpiderEntity extends Monster implements Enemy, ICustomGravity
{
	/**
	 * Synced so the client also knows whether the spider is hanging. An empty value means the
	 * spider is not webbed, and every web check in this class reads it through getWebPos.
	 */
	public static final EntityDataAccessor<Optional<BlockPos>> WEB_POS = SynchedEntityData.defineId(DropSpiderEntity.class, EntityDataSerializers.OPTIONAL_BLOCK_POS);
	private static final Identifier WEBBED_RANGE_MODIFIER_ID = Glacidus.locate("webbed");
	/**
	 * While webbed, this adds 60 to the base follow range of 20, giving 80. That lets a hanging
	 * spider notice targets far below it.
	 */
	private static final AttributeModifier WEBBED_RANGE_MODIFIER = new AttributeModifier(WEBBED_RANGE_MODIFIER_ID, 60D, AttributeModifier.Operation.ADD_VALUE);

	/**
	 * Cleared on every server AI tick while webbed and set again only by causeFallDamage. It picks
	 * the gravity in getGravityModifier and keeps the range modifier on until the spider lands.
	 */
	public boolean touchedGroundSinceWebbed = true;
	/**
	 * A countdown of server AI ticks. While it is above zero, the periodic ceiling search is
	 * skipped. It is set to 200 when the web block turns to air.
	 */
	protected int webSearchLockout = 0;

	public DropSpiderEntity(EntityType<? extends DropSpiderEntity> type, Level level)
	{
		super(type, level);
	}

	@Override
	protected void registerGoals()
	{
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new HurtByTargetGoal(this));

		// While webbed, this goal only accepts targets inside the drop box below the spider, and
		// starting it detaches the spider.
		this.goalSelector.addGoal(2, new DropSpiderTargetGoal<>(this, Player.class));

		this.goalSelector.addGoal(4, new MeleeAttackGoal(this, 0.45F, false));

		// This goal refuses to run while webbed, so strolling cannot pull a hanging spider away.
		this.goalSelector.addGoal(6, new DropSpiderWanderGoal(this, 0.35F));
		this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 12.0D).add(Attributes.FOLLOW_RANGE, 20.0D).add(Attributes.STEP_HEIGHT, 1.25D);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder)
	{
		super.defineSynchedData(builder);
		builder.define(WEB_POS, Optional.empty());
	}

	@Override
	public void move(MoverType type, Vec3 pos)
	{
		// While hanging without a target, stay still near the web and otherwise only move vertically
		if (this.getWebPos().isEmpty())
			super.move(type, pos);
		else if (this.getTarget() == null)
			this.getWebPos().ifPresent(web ->
			{
				// Distance is measured to the web block's minimum corner. Inside 5 blocks all
				// movement is dropped. Outside it, only the vertical component is kept, so the
				// upward push from customServerAiStep brings the spider back under the web.
				if (this.getDistanceToPos(web.getX(), web.getY(), web.getZ()) <= 5.0F)
					super.move(type, Vec3.ZERO);
				else
					super.move(type, new Vec3(0, pos.y(), 0));
			});
		else if (this.getTarget() != null)
			super.move(type, pos);
	}

	@Override
	public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData groupData)
	{
		// Only natural spawns try to hang. On success the spider is moved to the bottom centre of
		// the block 5 below the ceiling that was found.
		if (spawnReason == EntitySpawnReason.NATURAL)
			if (this.tryToAttachToCeiling())
				this.snapTo(Vec3.atBottomCenterOf(this.getWebPos().get().below(5)));

		return super.finalizeSpawn(level, difficulty, spawnReason, groupData);
	}

	@Override
	public void addAdditionalSaveData(ValueOutput output)
	{
		super.addAdditionalSaveData(output);
		// When the spider is not webbed, nothing is written for the key, and reading it back gives
		// an empty Optional.
		output.storeNullable("WebPosition", BlockPos.CODEC, this.getWebPos().orElse(null));
		output.putBoolean("TouchedGroundSinceWebbed", this.touchedGroundSinceWebbed);
		output.putInt("WebSearchLockoutTime", this.webSearchLockout);
	}

	@Override
	public void readAdditionalSaveData(ValueInput input)
	{
		super.readAdditionalSaveData(input);
		this.setWebPos(input.read("WebPosition", BlockPos.CODEC));
		// Missing keys fall back to the defaults of an unwebbed spider: on the ground and not
		// locked out.
		this.touchedGroundSinceWebbed = input.getBooleanOr("TouchedGroundSinceWebbed", true);
		this.webSearchLockout = input.getIntOr("WebSearchLockoutTime", 0);
	}

	@Override
	public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source)
	{
		// A landing counts as a drop attack only if the fall covered at least 5 blocks and the
		// spider has not touched ground since it was webbed. The super method is never called, so
		// the spider itself never takes fall damage.
		if (fallDistance >= 5 && !this.touchedGroundSinceWebbed && !this.isDeadOrDying())
		{
			this.playSound(GlacidusSounds.ENTITY_DROP_SPIDER_LAND);

			if (this.level() instanceof ServerLevel level)
			{
				LivingEntity target = this.getTarget();
				if (target != null && this.isWithinMeleeAttackRange(target))
				{
					// 200 ticks of Slowness with amplifier 3, plus 10 damage, but only if the
					// target is within melee reach at the moment of landing.
					target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200, 3));
					target.hurtServer(level, this.damageSources().mobAttack(this), 10.0F);
				}
			}
		}

		// Any landing, attacking or not, restores dimension gravity and lets customServerAiStep
		// remove the range modifier.
		this.touchedGroundSinceWebbed = true;
		return false;
	}

	public boolean tryToAttachToCeiling()
	{
		// Scans up to 200 blocks upward and skips blocks with no collision shape. The first
		// colliding block ends the scan. It is accepted only if it renders solid, is more than 10
		// blocks up, and a slightly widened box stretching i - 5 blocks up from just above the
		// spider is free of collisions. For example, with a ceiling at i = 15 the path needs to be
		// clear for 10 blocks.
		for (int i = 0; i < 200; ++i)
		{
			BlockPos pos = this.blockPosition().above(i);
			BlockState state = this.level().getBlockState(pos);

			if (state.getCollisionShape(this.level(), pos).isEmpty())
				continue;

			if (state.isSolidRender())
				if (i > 10 && this.level().noBlockCollision(this, this.getBoundingBox().move(0, 0.5D, 0.0D).inflate(0.2F).expandTowards(0.0D, (i - 5), 0.0D)))
				{
					this.playSound(GlacidusSounds.ENTITY_DROP_SPIDER_ATTACH, this.getSoundVolume() * 2.0F, 1);
					this.setOrClearWebPos(pos);

					return true;
				}

			break;
		}
		return false;
	}

	@Override
	protected void customServerAiStep(ServerLevel level)
	{
		super.customServerAiStep(level);

		// All web logic runs only where the sky cannot be seen from this block position. Anywhere
		// else, the else branch clears the web on every tick.
		if (this.isAlive() && !this.level().canSeeSkyFromBelowWater(this.blockPosition()))
		{
			// The search runs at most once every 40 ticks, and only for an idle, unwebbed spider
			// whose lockout has run out.
			if (this.getTarget() == null && this.webSearchLockout <= 0 && this.getWebPos().isEmpty() && this.tickCount % 40 == 0)
				this.tryToAttachToCeiling();

			if (this.getTarget() != null || this.isDeadOrDying())
				this.clearWeb();

			BlockPos pos = this.getWebPos().orElse(null);
			if (pos != null)
			{
				// If the web block has become air, the spider detaches and waits 200 ticks before
				// it searches again.
				if (this.level().isEmptyBlock(pos))
				{
					this.webSearchLockout = 200;
					this.clearWeb();
				}

				if (this.getTarget() != null)
				{
					if (!this.getSensing().hasLineOfSight(this.getTarget()))
						this.setTarget(null);
				}
				else if (this.getTarget() == null)
				{
					// Makes the spider hover. Beyond 5 blocks it rises at (distance - 5) / 2 *
					// 0.05, clamped to between 0.1 and 0.8. For example, 15 blocks gives 0.25, and
					// 69 blocks gives 1.6, which is clamped to 0.8. Within 5 blocks all motion is
					// zeroed.
					int maxDist = 5;
					float distance = this.getDistanceToPos(pos.getX(), pos.getY(), pos.getZ());
					if (distance > maxDist)
					{
						double speed = Mth.clamp(((distance - maxDist) / 2.0F) * 0.05, 0.1D, 0.8D);
						this.setDeltaMovement(0.0D, speed, 0.0D);
					}
					else
						this.setDeltaMovement(0.0D, 0.0D, 0.0D);
				}
			}
		}
		else
			this.clearWeb();

		// The range modifier is removed only once the spider is unwebbed and has landed, so it
		// keeps its long follow range while falling.
		var range = this.getAttribute(Attributes.FOLLOW_RANGE);
		if (this.getWebPos().isPresent())
		{
			if (!range.hasModifier(WEBBED_RANGE_MODIFIER_ID))
				range.addPermanentModifier(WEBBED_RANGE_MODIFIER);

			this.touchedGroundSinceWebbed = false;
		}
		else if (this.touchedGroundSinceWebbed)
			if (range.hasModifier(WEBBED_RANGE_MODIFIER_ID))
				range.removeModifier(WEBBED_RANGE_MODIFIER_ID);

		if (this.webSearchLockout > 0)
			this.webSearchLockout--;
	}

	@Override
	public void aiStep()
	{
		super.aiStep();

		// Runs the same detach rule on the server from aiStep, so a spider with a target or one
		// that is dying does not stay webbed.
		if (!this.level().isClientSide() && (this.getTarget() != null || this.isDeadOrDying()))
			this.clearWeb();
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity entity)
	{
		// A 1 in 5 chance per hit to give a living target that has no Slowness 100 ticks of
		// Slowness with amplifier 1.
		if (this.getRandom().nextInt(5) == 0 && (entity instanceof LivingEntity living && !living.hasEffect(MobEffects.SLOWNESS)))
			living.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 1, true, true));

		return super.doHurtTarget(level, entity);
	}

	@Override
	public int getMaxSpawnClusterSize()
	{
		return 1;
	}

	@Override
	public boolean canBeAffected(MobEffectInstance effect)
	{
		if (effect.getEffect().is(MobEffects.POISON))
			return false;
		return super.canBeAffected(effect);
	}

	@Override
	protected SoundEvent getAmbientSound()
	{
		return GlacidusSounds.ENTITY_DROP_SPIDER_IDLE;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource source)
	{
		return GlacidusSounds.ENTITY_DROP_SPIDER_HURT;
	}

	@Override
	protected SoundEvent getDeathSound()
	{
		return GlacidusSounds.ENTITY_DROP_SPIDER_DEATH;
	}

	@Override
	protected void playStepSound(BlockPos pos, BlockState state)
	{
		this.playSound(SoundEvents.SPIDER_STEP, 0.15F, 1.0F);
	}

	@Override
	protected PathNavigation createNavigation(Level level)
	{
		return new DirectGroundPathNavigation(this, level);
	}

	public void clearWeb()
	{
		// The detach sound plays only if the spider was actually webbed. The position is cleared
		// either way.
		if (this.getWebPos().isPresent())
			this.playSound(GlacidusSounds.ENTITY_DROP_SPIDER_DETACH, this.getSoundVolume() * 2.0F, 1F);

		this.setOrClearWebPos(null);
	}

	public void setOrClearWebPos(@Nullable BlockPos pos)
	{
		this.setWebPos(Optional.ofNullable(pos));
	}

	public void setWebPos(@Nullable Optional<BlockPos> pos)
	{
		this.getEntityData().set(WEB_POS, pos);
	}

	public Optional<BlockPos> getWebPos()
	{
		return this.getEntityData().get(WEB_POS);
	}

	/**
	 * Plain Euclidean distance from the spider's position to a point, computed in float precision.
	 */
	public float getDistanceToPos(double x, double y, double z)
	{
		float dx = (float) (this.getX() - x);
		float dy = (float) (this.getY() - y);
		float dz = (float) (this.getZ() - z);
		return Mth.sqrt(dx * dx + dy * dy + dz * dz);
	}

	@Override
	public double getGravityModifier(double base, double dimensionValue)
	{
		// Uses base gravity while the spider hangs or falls after being webbed, and the
		// dimension's gravity once it has landed.
		return !this.touchedGroundSinceWebbed ? base : dimensionValue;
	}

	static class DropSpiderTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T>
	{
		final DropSpiderEntity spider;

		public DropSpiderTargetGoal(DropSpiderEntity spider, Class<T> entityTypeToTarget)
		{
			// Checks targets every 10 ticks on average and requires line of sight. While webbed,
			// the selector also requires the target's position to be inside the drop box. With no
			// web there is no extra limit.
			super(spider, entityTypeToTarget, 10, true, false, (target, level) ->
			{
				AABB box = getDropBox(spider);
				if (box != null)
					return box.contains(target.position());
				return true;
			});
			this.spider = spider;
		}

		@Override
		protected AABB getTargetSearchArea(double targetDistance)
		{
			AABB box = getDropBox(this.spider);
			if (box != null)
				return box;

			return super.getTargetSearchArea(targetDistance);
		}

		/**
		 * Walks down from 1 to 99 blocks to the first block that renders solid. lowestPos is the
		 * last non-solid block above it, and the box is that block grown by 5 on every side. For
		 * example, if the floor is solid 20 blocks down, the box spans from 24 to 13 blocks below
		 * the spider.
		 */
		private static final @Nullable AABB getDropBox(DropSpiderEntity spider)
		{
			if (spider.getWebPos().isPresent())
			{
				BlockPos lowestPos = spider.blockPosition();

				for (int i = 1; i < 100; ++i)
				{
					BlockPos checkPos = spider.blockPosition().below(i);
					if (spider.level().getBlockState(checkPos.immutable()).isSolidRender())
						break;

					lowestPos = checkPos;
				}

				return new AABB(lowestPos).inflate(5D);
			}

			return null;
		}

		@Override
		public void start()
		{
			super.start();
			if (!spider.getWebPos().isEmpty())
			{
				this.spider.clearWeb();
				// Detaches the spider and pushes it down by 1 so the drop begins at once, without
				// waiting for gravity to build up.
				this.spider.addDeltaMovement(Vec3.ZERO.add(0, -1D, 0));
			}
		}
	}

	static class DropSpiderWanderGoal extends WaterAvoidingRandomStrollGoal
	{
		final DropSpiderEntity spider;

		public DropSpiderWanderGoal(DropSpiderEntity spider, float speedModifier)
		{
			super(spider, speedModifier);
			this.spider = spider;
		}

		@Override
		public boolean canUse()
		{
			return this.spider.getWebPos().isEmpty() && super.canUse();
		}

		@Override
		public boolean canContinueToUse()
		{
			return this.spider.getWebPos().isEmpty() && super.canContinueToUse();
		}
	}
}
