/*
 * Defines a hostile mob that fights in melee, picks its target first from whoever hurt it and then
 * from nearby players, and leaves a bobbing trail of witch particles behind its body. Its AI goals
 * run from registerGoals, its base stats come from registerAttributes, and aiStep adds the
 * particles each tick. The server keeps a synced ANGRY flag matching whether the mob has a target,
 * so clients can read it through isAngry. Step sounds are silenced, and idle, hurt and death
 * sounds come from the mod's sound registry.
 */
package com.zalrovia.glacidus.entity.hostile;

import com.zalrovia.glacidus.registry.GlacidusSounds;
import com.zalrovia.glacidus.util.LogicUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class MorprousEntity extends Monster
{
	/**
	 * Registered in defineSynchedData with false as the default; only the server writes it, in
	 * aiStep, and the synced value reaches clients.
	 */
	private static final EntityDataAccessor<Boolean> ANGRY = SynchedEntityData.defineId(MorprousEntity.class, EntityDataSerializers.BOOLEAN);

	public MorprousEntity(EntityType<? extends MorprousEntity> type, Level worldIn)
	{
		super(type, worldIn);
	}

	/**
	 * Lower numbers take precedence, so floating and melee attacking, both at 0, outrank strolling
	 * and looking around; the two target goals are checked in their own selector.
	 */
	protected void registerGoals()
	{
		this.goalSelector.addGoal(0, new FloatGoal(this));
		// Chases at 1.5 times base speed; false means it does not keep pursuing a target it can no
		// longer see.
		this.goalSelector.addGoal(0, new MeleeAttackGoal(this, 1.5D, false));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		// The true flag makes this goal require line of sight to pick a player.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.goalSelector.addGoal(5, new MoveTowardsRestrictionGoal(this, 1.0D));
		this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		// A step height of 1.25 lets it walk up full blocks without jumping.
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 30).add(Attributes.MOVEMENT_SPEED, 0.25D).add(Attributes.FOLLOW_RANGE, 20).add(Attributes.ATTACK_DAMAGE, 3.0D).add(Attributes.ARMOR, 4.0D).add(Attributes.STEP_HEIGHT, 1.25D);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder)
	{
		super.defineSynchedData(builder);
		builder.define(ANGRY, false);
	}

	@Override
	public float getWalkTargetValue(BlockPos pos, LevelReader level)
	{
		// Every position scores the same, so random strolling has no preference among blocks.
		return 0;
	}

	@Override
	public void aiStep()
	{
		RandomSource rand = this.getRandom();

		for (int i = 0; i < 3; i++)
		{
			// The sideways angle offset from LogicUtil.withinRange(50F) spreads the three
			// particles around the point behind the body.
			double offs = LogicUtil.withinRange(50F, rand);
			double dist = -0.35D;
			// With yaw 0 the forward vector is (0, 1), so the negative distance puts the particle
			// 0.35 behind the body.
			double x = -Math.sin((yBodyRot + offs) * Mth.DEG_TO_RAD) * dist;
			double z = +Math.cos((yBodyRot + offs) * Mth.DEG_TO_RAD) * dist;
			{
				float range = 0.1F;
				x += LogicUtil.withinRange(range, rand);
				z += LogicUtil.withinRange(range, rand);
			}

			float swaySpeed = 0.15F;
			// The bob repeats about every 42 ticks (2π / 0.15), so y swings between getY() + 0.55
			// and getY() + 0.85.
			double upDown = Mth.sin(this.tickCount * swaySpeed) * 0.15F;
			double y = this.getY() + 0.7D - upDown;

			this.level().addParticle(ParticleTypes.WITCH, this.getX() + x, y, this.getZ() + z, 0, 0, 0);
		}

		// Set only on the server, because synced data flows from server to client; this runs
		// before super.aiStep, which updates targeting.
		if (!this.level().isClientSide())
			this.setAngry(this.getTarget() != null);
		super.aiStep();
	}

	protected SoundEvent getAmbientSound()
	{
		return GlacidusSounds.ENTITY_MORPROUS_IDLE;
	}

	protected SoundEvent getHurtSound(DamageSource damageSourceIn)
	{
		return GlacidusSounds.ENTITY_MORPROUS_HURT;
	}

	protected SoundEvent getDeathSound()
	{
		return GlacidusSounds.ENTITY_MORPROUS_DEATH;
	}

	@Override
	protected void playStepSound(BlockPos pos, BlockState stateIn)
	{
	}

	public boolean isAngry()
	{
		return this.entityData.get(ANGRY);
	}

	public void setAngry(boolean angry)
	{
		this.entityData.set(ANGRY, angry);
	}

}
