/*
 * Defines the merialces, a ridable animal built on GlacidusAnimalEntity, which supplies the
 * saddle, riding and altitude logic. This class adds its goals and attributes, and a food tag used
 * both to tempt and to breed. It also adds its sounds, a mounting rule that refuses a recently
 * hurt merialces, and the offspring factory that BreedGoal relies on.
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
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

/**
 * Saddleable mount that panics instead of fighting. The saddle is the item in its saddle slot.
 */
public class MerialcesEntity extends GlacidusAnimalEntity
{
	public MerialcesEntity(EntityType<? extends MerialcesEntity> type, Level level)
	{
		super(type, level);
	}

	@Override
	protected void registerGoals()
	{
		// Lower numbers win when goals clash, and FloatGoal at 0 keeps it swimming in water
		// whatever else runs.
		this.goalSelector.addGoal(0, new FloatGoal(this));
		// Panic outranks mating and tempting. This class adds no target goals.
		this.goalSelector.addGoal(1, new PanicGoal(this, 2.0D));
		this.goalSelector.addGoal(2, new BreedGoal(this, 1.0D));
		// Speeds are multipliers of its movement speed: 1.25 for tempting and following, and 2.0
		// for panic. The final false keeps it from being scared off by a player who moves
		// suddenly.
		this.goalSelector.addGoal(3, new TemptGoal(this, 1.25D, stack -> stack.is(GlacidusTags.Items.MERIALCES_FOODS), false));
		// FollowParentGoal only acts for babies and keeps them near an adult.
		this.goalSelector.addGoal(4, new FollowParentGoal(this, 1.25D));
		this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
	}

	/**
	 * The movement speed also sets the riding speed, since the base class reads MOVEMENT_SPEED in
	 * getRiddenSpeed.
	 */
	public static AttributeSupplier.Builder registerAttributes()
	{
		// This is 0.2F widened to double, which is 0.20000000298023224.
		return Animal.createAnimalAttributes().add(Attributes.MAX_HEALTH, 15.0D).add(Attributes.MOVEMENT_SPEED, 0.20000000298023224D);
	}

	@Override
	public boolean isFood(ItemStack stack)
	{
		// This is the same tag the TemptGoal uses, so every item that lures it can also breed it.
		return stack.is(GlacidusTags.Items.MERIALCES_FOODS);
	}

	/**
	 * Riding also needs that no mob has hurt it lately, so it can't be mounted right after being
	 * hurt.
	 */
	@Override
	protected boolean canBeMounted()
	{
		// getLastHurtByMob holds any living attacker, players included. While it is set, the base
		// mobInteract skips mounting; a saddled merialces then also fails the saddle branch, so
		// the click passes.
		return this.getLastHurtByMob() == null;
	}

	@Override
	protected SoundEvent getSaddleSound()
	{
		return GlacidusSounds.ENTITY_MERIALCES_SADDLE;
	}

	@Override
	protected SoundEvent getAmbientSound()
	{
		return GlacidusSounds.ENTITY_MERIALCES_IDLE;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource damageSourceIn)
	{
		return GlacidusSounds.ENTITY_MERIALCES_HURT;
	}

	@Override
	protected SoundEvent getDeathSound()
	{
		return GlacidusSounds.ENTITY_MERIALCES_DEATH;
	}

	@Override
	protected void playStepSound(BlockPos pos, BlockState blockIn)
	{
		// Every step plays the horse step at volume 0.15, whatever block is underfoot.
		this.playSound(SoundEvents.HORSE_STEP, 0.15F, 1.0F);
	}

	@Override
	protected float getSoundVolume()
	{
		// This sets the volume of its ambient, hurt and death sounds.
		return 0.7F;
	}

	/**
	 * The partner is ignored. The child is always a new merialces in this level.
	 */
	@Override
	public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner)
	{
		// EntityType.create may return null, which the @Nullable return lets through.
		return GlacidusEntityTypes.MERIALCES.create(level, EntitySpawnReason.BREEDING);
	}
}
