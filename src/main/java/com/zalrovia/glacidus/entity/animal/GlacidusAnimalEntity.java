package com.zalrovia.glacidus.entity.animal;

import com.zalrovia.glacidus.registry.GlacidusDimensions;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

/**
 * Shared base of the saddleable Glacidus animals: the saddle lives in the saddle slot, a player
 * rides a saddled one and steers it, and the dimension's altitude hurts them.
 */
public abstract class GlacidusAnimalEntity extends Animal
{
	public GlacidusAnimalEntity(EntityType<? extends GlacidusAnimalEntity> type, Level level)
	{
		super(type, level);
	}

	/**
	 * Played when a saddle is put on.
	 */
	protected abstract SoundEvent getSaddleSound();

	/**
	 * Saddling needs an adult that is alive; subclasses may add conditions.
	 */
	protected boolean canBeSaddled()
	{
		return this.isAlive() && !this.isBaby();
	}

	/**
	 * Riding needs a saddle and no rider; subclasses may add conditions.
	 */
	protected boolean canBeMounted()
	{
		return true;
	}

	public boolean isSaddled()
	{
		return !this.getItemBySlot(EquipmentSlot.SADDLE).isEmpty();
	}

	@Override
	public boolean canUseSlot(EquipmentSlot slot)
	{
		return slot != EquipmentSlot.SADDLE ? super.canUseSlot(slot) : this.canBeSaddled();
	}

	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand)
	{
		// The parent's handling (feeding and breeding) wins. Only a click it leaves unclaimed
		// reaches the saddle checks.
		InteractionResult result = super.mobInteract(player, hand);
		if (result.consumesAction())
			return result;

		ItemStack itemstack = player.getItemInHand(hand);
		if (this.isSaddled() && !this.isVehicle() && this.canBeMounted())
		{
			// Only the server mounts the player. Both sides return success, so the click is
			// consumed on each.
			if (!this.level().isClientSide())
				player.startRiding(this);
			return InteractionResult.SUCCESS;
		}
		else if (itemstack.is(Items.SADDLE) && !this.isSaddled() && this.canUseSlot(EquipmentSlot.SADDLE))
		{
			// The saddle goes into its slot before the stack shrinks by one.
			ItemStack saddle = itemstack.copy();
			saddle.setCount(1);
			this.setItemSlot(EquipmentSlot.SADDLE, saddle);
			itemstack.shrink(1);
			this.playSound(this.getSaddleSound(), 1.0F, 1.0F);
			return InteractionResult.SUCCESS;
		}
		else
			return InteractionResult.PASS;
	}

	/**
	 * A saddled one is steered by the player riding it.
	 */
	@Override
	public @Nullable LivingEntity getControllingPassenger()
	{
		if (this.isSaddled() && this.getFirstPassenger() instanceof Player player)
			return player;
		return super.getControllingPassenger();
	}

	@Override
	protected Vec3 getRiddenInput(Player player, Vec3 input)
	{
		// Sideways input is halved and going backwards is at a quarter speed.
		float strafe = player.xxa * 0.5F;
		float forward = player.zza;
		if (forward <= 0.0F)
			forward *= 0.25F;
		return new Vec3(strafe, 0.0D, forward);
	}

	@Override
	protected void tickRidden(Player player, Vec3 input)
	{
		// The mount faces where the rider looks.
		this.setYRot(player.getYRot());
		this.setXRot(player.getXRot() * 0.5F);
		this.yBodyRot = this.yHeadRot = this.getYRot();
	}

	@Override
	protected float getRiddenSpeed(Player player)
	{
		return (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED);
	}

	@Override
	public void baseTick()
	{
		super.baseTick();

		// Altitude effects inside the Glacidus dimension
		if (this.level() instanceof ServerLevel && GlacidusDimensions.inside(this))
		{
			if (this.getY() >= 80)
			{
				// This is re-applied every tick for 200 ticks. It lasts while y >= 80 and runs
				// out within 200 ticks (10 s at 20 ticks/s) after the mount goes lower.
				// Amplifier 7 means level 8.
				this.addEffect(new MobEffectInstance(MobEffects.WITHER, 200, 7, true, true));
			}

			// Between y 15 and 80 neither branch applies.
			if (this.getY() <= 15)
			{
				this.igniteForSeconds(5);
			}
		}
	}

	@Override
	public void aiStep()
	{
		super.aiStep();

		// One particle is made per tick. It lands within one width of the centre in x and z,
		// and from 0.5 to 0.5 plus height above the feet.
		double xSpeed = this.random.nextGaussian() * 0.02D;
		double ySpeed = this.random.nextGaussian() * 0.02D;
		double zSpeed = this.random.nextGaussian() * 0.02D;
		this.level().addParticle(ParticleTypes.UNDERWATER, this.getX() + (double) (this.random.nextFloat() * this.getBbWidth() * 2.0F) - (double) this.getBbWidth(), (this.getY() + 0.5D) + (double) (this.random.nextFloat() * this.getBbHeight()), this.getZ() + (double) (this.random.nextFloat() * this.getBbWidth() * 2.0F) - (double) this.getBbWidth(), xSpeed, ySpeed, zSpeed);
	}
}
