/*
 * Defines the porcali, a breedable, saddleable Glacidus animal that fights back when hurt. Its
 * goals let it float, breed, follow players holding its food tag, trail its parent, wander and
 * look around. hurtServer sets any living attacker as its target for the melee goal. Having a
 * target also blocks saddling through canBeSaddled, and doHurtTarget deals a fixed blow with its
 * own attack sound.
 */
package com.zalrovia.glacidus.entity.animal;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

/**
 * Saddleable mount that fights back. The saddle is the item in its saddle slot.
 */
public class PorcaliEntity extends GlacidusAnimalEntity
{
	public PorcaliEntity(EntityType<? extends PorcaliEntity> type, Level level)
	{
		super(type, level);
	}

	@Override
	protected void registerGoals()
	{
		// Priority 0 puts swimming above every other goal, so it does not sink while chasing or
		// mating.
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(3, new BreedGoal(this, 1.0D));
		// isFood uses the same tag, so whatever tempts it also breeds it. The false means player
		// movement does not scare it off.
		this.goalSelector.addGoal(4, new TemptGoal(this, 1.2D, stack -> stack.is(GlacidusTags.Items.PORCALI_FOODS), false));
		this.goalSelector.addGoal(5, new FollowParentGoal(this, 1.1D));
		this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
		// HurtByTargetGoal targets whatever last hurt it, and hurtServer also sets that attacker
		// at once.
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		// This is added last but at priority 3, so it ranks with mating and above tempting and
		// wandering. It has work only once the hurt-by-target goal has set a target.
		this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.7F, false));
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		// The base class's ridden speed reads MOVEMENT_SPEED, so a rider moves at this 0.25 as
		// well.
		return Animal.createAnimalAttributes().add(Attributes.MAX_HEALTH, 20.0D).add(Attributes.MOVEMENT_SPEED, 0.25D);
	}

	@Override
	public boolean isFood(ItemStack stack)
	{
		return stack.is(GlacidusTags.Items.PORCALI_FOODS);
	}

	/**
	 * Saddling needs an adult with no attack target.
	 */
	@Override
	protected boolean canBeSaddled()
	{
		return super.canBeSaddled() && this.getTarget() == null;
	}

	@Override
	protected SoundEvent getSaddleSound()
	{
		return GlacidusSounds.ENTITY_PORCALI_SADDLE;
	}

	@Override
	protected SoundEvent getAmbientSound()
	{
		return GlacidusSounds.ENTITY_PORCALI_IDLE;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource damageSourceIn)
	{
		return GlacidusSounds.ENTITY_PORCALI_HURT;
	}

	@Override
	protected SoundEvent getDeathSound()
	{
		return GlacidusSounds.ENTITY_PORCALI_DEATH;
	}

	@Override
	protected void playStepSound(BlockPos pos, BlockState blockIn)
	{
		this.playSound(SoundEvents.PIG_STEP, 0.15F, 1.0F);
	}

	/**
	 * The partner is ignored. The child is always a new porcali in this level.
	 */
	@Override
	public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner)
	{
		return GlacidusEntityTypes.PORCALI.create(level, EntitySpawnReason.BREEDING);
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity entityIn)
	{
		this.playSound(GlacidusSounds.ENTITY_PORCALI_ATTACK, 1.0F, this.getVoicePitch());
		// The blow is always 3.0, whatever the attack damage attribute says, and true is returned
		// whether or not the target took it.
		entityIn.hurtServer(level, this.damageSources().mobAttack(this), 3.0F);
		return true;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount)
	{
		// Any living attacker becomes the target, a player too whether in creative or not.
		if (source.getEntity() instanceof LivingEntity attacker)
			this.setTarget(attacker);
		// The target is set before the parent's damage handling runs, so it stays set even when
		// that handling then blocks the damage. While it stays set, canBeSaddled refuses a saddle.
		return super.hurtServer(level, source, amount);
	}
}
