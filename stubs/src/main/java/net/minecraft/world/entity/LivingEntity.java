// Stand-in, not the real game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.*;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import org.jspecify.annotations.Nullable;

public abstract class LivingEntity extends Entity
{
	private final AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean dead, jumping;
	public int hurtTime, deathTime, invulnerableTime;
	protected float lastHurt;
	private int noJumpDelay;
	public float xxa, yya, zza, yBodyRot, yHeadRot;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	private float speed;
	private @Nullable LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level)
	{
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes()
	{
		// The game's list has many more attributes, such as knockback resistance and armor
		// toughness.
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.STEP_HEIGHT)
			.add(Attributes.GRAVITY).add(Attributes.JUMP_STRENGTH).add(Attributes.SAFE_FALL_DISTANCE);
	}

	/**
	 * Health lives in a plain field here, not in synced data as in the game.
	 */
	@Override protected void defineSynchedData(net.minecraft.network.syncher.SynchedEntityData.Builder builder) {}

	// Attributes and health
	public AttributeMap getAttributes() { return attributes; }
	public @Nullable AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
	public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Mth.clamp(health, 0F, getMaxHealth()); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public boolean isDeadOrDying() { return getHealth() <= 0F; }
	@Override public boolean isAlive() { return !isRemoved() && getHealth() > 0F; }
	public boolean isBaby() { return false; }
	@Override protected double getDefaultGravity() { return getAttributeValue(Attributes.GRAVITY); }
	@Override public float maxUpStep() { return (float) getAttributeValue(Attributes.STEP_HEIGHT); }
	public float getSpeed() { return speed; }
	public void setSpeed(float speed) { this.speed = speed; }
	public void setJumping(boolean jumping) { this.jumping = jumping; }
	public void setZza(float zza) { this.zza = zza; }
	@Override public float getYHeadRot() { return yHeadRot; }
	@Override public void setYHeadRot(float rot) { this.yHeadRot = rot; }

	// Effects
	public boolean canBeAffected(MobEffectInstance effect) { return true; }
	public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
	public @Nullable MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
	public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }

	/**
	 * Unlike the game, a weaker effect is dropped rather than kept hidden, and no NeoForge effect
	 * events are posted.
	 */
	public boolean addEffect(MobEffectInstance effect, @Nullable Entity source)
	{
		if (!canBeAffected(effect))
			return false;
		MobEffectInstance old = activeEffects.get(effect.getEffect());
		if (old != null && (effect.getAmplifier() < old.getAmplifier() || effect.getAmplifier() == old.getAmplifier() && effect.getDuration() <= old.getDuration()))
			return false;
		activeEffects.put(effect.getEffect(), effect);
		return true;
	}

	// Equipment
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public boolean canUseSlot(EquipmentSlot slot) { return true; }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

	// Damage
	public @Nullable LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
	public void setLastHurtByMob(@Nullable LivingEntity mob) { lastHurtByMob = mob; lastHurtByMobTimestamp = tickCount; }
	public boolean canAttack(LivingEntity target) { return target.isAlive(); }

	/**
	 * Unlike the game, damage that bypasses the cooldown, shields, knockback and the totem of
	 * undying are not handled.
	 */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount)
	{
		if (isDeadOrDying() || isRemoved())
			return false;
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled())
			return false;
		amount = event.getAmount();
		if (invulnerableTime > 10)
		{
			if (amount <= lastHurt)
				return false;
			actuallyHurt(level, source, amount - lastHurt);
			lastHurt = amount;
		}
		else
		{
			lastHurt = amount;
			invulnerableTime = 20;
			actuallyHurt(level, source, amount);
			hurtTime = 10;
		}
		if (source.getEntity() instanceof LivingEntity attacker)
			setLastHurtByMob(attacker);
		if (isDeadOrDying())
		{
			SoundEvent death = getDeathSound();
			if (death != null)
				playSound(death, getSoundVolume(), getVoicePitch());
			die(source);
		}
		else
			playHurtSound(source);
		return true;
	}

	protected void actuallyHurt(ServerLevel level, DamageSource source, float amount)
	{
		float armor = (float) getAttributeValue(Attributes.ARMOR);
		// Matches the game's armor formula with zero toughness; toughness, enchantments,
		// resistance and absorption are not applied.
		float reduced = amount * (1F - Mth.clamp(Math.max(armor / 5F, armor - amount / 2F), 0F, 20F) / 25F);
		setHealth(getHealth() - reduced);
	}

	/**
	 * No NeoForge death event is posted, unlike the game.
	 */
	public void die(DamageSource source)
	{
		if (isRemoved() || dead)
			return;
		dead = true;
		if (level() instanceof ServerLevel sl)
			dropAllDeathLoot(sl, source);
	}

	/**
	 * Only equipment is dropped; the game also drops loot table items and experience.
	 */
	protected void dropAllDeathLoot(ServerLevel level, DamageSource source) { dropEquipment(level); }
	protected void dropEquipment(ServerLevel level) {}

	@Override
	public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source)
	{
		if (is(EntityTypeTags.FALL_DAMAGE_IMMUNE))
			return false;
		// The game also scales by the fall damage multiplier attribute and plays a fall sound.
		int damage = Mth.ceil((fallDistance - getAttributeValue(Attributes.SAFE_FALL_DISTANCE)) * multiplier);
		if (damage <= 0 || !(level() instanceof ServerLevel sl))
			return false;
		hurtServer(sl, source, damage);
		return true;
	}

	// Sounds
	protected @Nullable SoundEvent getHurtSound(DamageSource source) { return null; }
	protected @Nullable SoundEvent getDeathSound() { return null; }
	protected float getSoundVolume() { return 1.0F; }
	public float getVoicePitch() { return (random.nextFloat() - random.nextFloat()) * 0.2F + (isBaby() ? 1.5F : 1.0F); }

	protected void playHurtSound(DamageSource source)
	{
		SoundEvent sound = getHurtSound(source);
		if (sound != null)
			playSound(sound, getSoundVolume(), getVoicePitch());
	}

	// Using an item (eating, drinking, charging): held for the item's use duration, then finished
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	public boolean isUsingItem() { return !useItem.isEmpty(); }
	public void stopUsingItem() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }

	/**
	 * No NeoForge use-item start event is posted, so the duration is never changed by listeners.
	 */
	public void startUsingItem(InteractionHand hand)
	{
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem())
			return;
		useItem = stack;
		useItemRemaining = stack.getUseDuration(this);
		usedItemHand = hand;
	}

	protected void updatingUsingItem()
	{
		// Compares stack identity; the game keeps using when the hand holds a stack of the same
		// item.
		if (isUsingItem() && getItemInHand(usedItemHand) != useItem)
			stopUsingItem();
		else if (isUsingItem() && --useItemRemaining <= 0)
			completeUsingItem();
	}

	protected void completeUsingItem()
	{
		if (!level().isClientSide())
			setItemInHand(usedItemHand, useItem.finishUsingItem(level(), this));
		stopUsingItem();
	}

	// Ticking
	@Override
	public void tick()
	{
		super.tick();
		updatingUsingItem();
		double x0 = getX(), z0 = getZ();
		if (!isRemoved())
			aiStep();
		walkAnimation.update((float) Math.min(Math.hypot(getX() - x0, getZ() - z0) * 4.0, 1.0), 0.4F);
		// Unlike the game, removal here also happens on the client side.
		if (isDeadOrDying() && ++deathTime >= 20 && !isRemoved())
			remove(RemovalReason.KILLED);
	}

	@Override
	public void baseTick()
	{
		super.baseTick();
		if (hurtTime > 0)
			hurtTime--;
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100))
			lastHurtByMob = null;
		activeEffects.values().removeIf(effect -> !effect.tick());
		if (!level().isClientSide() && getTicksFrozen() > 0)
			setTicksFrozen(Math.max(0, getTicksFrozen() - 2));
	}

	protected void serverAiStep() {}

	public void aiStep()
	{
		if (noJumpDelay > 0)
			noJumpDelay--;
		if (isDeadOrDying())
		{
			jumping = false;
			xxa = zza = 0F;
		}
		else if (!level().isClientSide())
			serverAiStep();
		if (jumping && isAffectedByFluids())
		{
			double fluidHeight = isInLava() ? getFluidHeight(FluidTags.LAVA) : getFluidHeight(FluidTags.WATER);
			boolean inWater = isInWater() && fluidHeight > 0.0;
			double threshold = getFluidJumpThreshold();
			if (inWater && (!onGround() || fluidHeight > threshold))
				jumpInLiquid(FluidTags.WATER);
			else if (isInLava() && (!onGround() || fluidHeight > threshold))
				jumpInLiquid(FluidTags.LAVA);
			else if ((onGround() || inWater && fluidHeight <= threshold) && noJumpDelay == 0)
			{
				jumpFromGround();
				noJumpDelay = 10;
			}
		}
		else
			noJumpDelay = 0;
		xxa *= 0.98F;
		zza *= 0.98F;
		Vec3 input = new Vec3(xxa, yya, zza);
		if (getControllingPassenger() instanceof Player player && isAlive())
			travelRidden(player, input);
		else
			travel(input);
	}

	private void travelRidden(Player player, Vec3 input)
	{
		Vec3 ridden = getRiddenInput(player, input);
		tickRidden(player, ridden);
		setSpeed(getRiddenSpeed(player));
		travel(ridden);
	}

	protected Vec3 getRiddenInput(Player player, Vec3 input) { return input; }
	protected void tickRidden(Player player, Vec3 input) {}
	protected float getRiddenSpeed(Player player) { return getSpeed(); }

	public void travel(Vec3 input)
	{
		FluidState fluid = level().getFluidState(blockPosition());
		if (shouldTravelInFluid(fluid))
			travelInFluid(input, fluid);
		else
			travelInAir(input);
	}

	protected boolean shouldTravelInFluid(FluidState fluid) { return (isInWater() || isInLava() || isInFluidType(fluid.getFluidType())) && isAffectedByFluids() && !canStandOnFluid(fluid); }
	public boolean isAffectedByFluids() { return true; }
	public boolean canStandOnFluid(FluidState fluid) { return false; }

	protected void travelInAir(Vec3 input)
	{
		// Ground slows more than air; walking pushes by the speed, the air only a little.
		float friction = onGround() ? 0.6F : 0.91F;
		// Ground friction is fixed at 0.6; the game uses the block below and scales walking speed
		// by it.
		moveRelative(onGround() ? getSpeed() : 0.02F, input);
		move(MoverType.SELF, getDeltaMovement());
		Vec3 motion = getDeltaMovement();
		setDeltaMovement(motion.x * friction, (motion.y - getEffectiveGravity()) * 0.98F, motion.z * friction);
	}

	protected void travelInFluid(Vec3 input, FluidState fluid)
	{
		// A NeoForge fluid type may take over the movement.
		if (fluid.getFluidType().move(this, input, getEffectiveGravity()))
			return;
		boolean falling = getDeltaMovement().y <= 0.0;
		double oldY = getY();
		double gravity = getEffectiveGravity();
		moveRelative(0.02F, input);
		move(MoverType.SELF, getDeltaMovement());
		// Drops the game's sprinting, depth strider and dolphin's grace adjustments to water drag.
		setDeltaMovement(getDeltaMovement().scale(isInLava() ? 0.5 : 0.8));
		setDeltaMovement(getFluidFallingAdjustedMovement(gravity, falling, getDeltaMovement()));
		jumpOutOfFluid(oldY);
	}

	private void jumpOutOfFluid(double oldY)
	{
		Vec3 motion = getDeltaMovement();
		if (horizontalCollision && level().noCollision(this, getBoundingBox().move(motion.x, motion.y + 0.6 - getY() + oldY, motion.z)))
			setDeltaMovement(motion.x, 0.3, motion.z);
	}

	/** A fluid lets a sixteenth of the gravity through. */
	public Vec3 getFluidFallingAdjustedMovement(double gravity, boolean falling, Vec3 motion) { return motion.add(0.0, -gravity / 16.0, 0.0); }

	protected double getEffectiveGravity() { return getDeltaMovement().y <= 0.0 && hasEffect(MobEffects.SLOW_FALLING) ? Math.min(getGravity(), 0.01) : getGravity(); }
	public double getFluidJumpThreshold() { return getEyeHeight() < 0.4 ? 0.0 : 0.4; }
	/**
	 * Jump boost and the block jump factor are not applied, unlike the game.
	 */
	protected float getJumpPower() { return (float) getAttributeValue(Attributes.JUMP_STRENGTH); }

	protected void jumpFromGround()
	{
		float power = getJumpPower();
		if (power > 1.0E-5F)
		{
			Vec3 motion = getDeltaMovement();
			setDeltaMovement(motion.x, Math.max(power, motion.y), motion.z);
			hasImpulse = true;
		}
	}

	protected void jumpInLiquid(TagKey<Fluid> fluid) { setDeltaMovement(getDeltaMovement().add(0.0, 0.04, 0.0)); }

	/**
	 * Samples four points per block instead of the game's ray trace, and has no 128-block range
	 * limit.
	 */
	public boolean hasLineOfSight(Entity target)
	{
		if (target.level() != level())
			return false;
		Vec3 from = getEyePosition(), to = target.getEyePosition();
		int steps = (int) Math.ceil(from.distanceTo(to) * 4);
		for (int i = 1; i < steps; i++)
		{
			var pos = net.minecraft.core.BlockPos.containing(from.lerp(to, i / (double) steps));
			if (!level().getBlockState(pos).getCollisionShape(level(), pos).isEmpty())
				return false;
		}
		return true;
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output)
	{
		output.putFloat("Health", health);
		ValueOutput slots = output.child("equipment");
		equipment.forEach((slot, stack) -> { if (!stack.isEmpty()) slots.<ItemStack>store(slot.getSerializedName(), null, stack); });
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input)
	{
		health = input.getFloatOr("Health", getMaxHealth());
		input.child("equipment").ifPresent(slots -> { for (EquipmentSlot slot : EquipmentSlot.values()) slots.<ItemStack>read(slot.getSerializedName(), null).ifPresent(stack -> setItemSlot(slot, stack)); });
	}
}
