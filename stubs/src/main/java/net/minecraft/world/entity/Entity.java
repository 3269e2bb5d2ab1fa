// Stand-in, not the real game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.fluids.FluidType;
import org.jspecify.annotations.Nullable;

public abstract class Entity
{

	private final EntityType<?> type;
	private Level level;
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private AABB bb;
	private float yRot, xRot;
	private boolean onGround, noGravity, silent;
	public boolean horizontalCollision, verticalCollision, needsSync, hasImpulse;
	public double fallDistance;
	public int tickCount;
	private boolean firstTick = true;
	private final EntityFluidInteraction fluidInteraction = new EntityFluidInteraction();
	private int remainingFireTicks, ticksFrozen;
	private float moveDist, nextStep = 1F;
	private @Nullable RemovalReason removalReason;
	private @Nullable Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();

	public Entity(EntityType<?> type, Level level)
	{
		this.type = type;
		this.level = level;
		this.bb = type.getDimensions().makeBoundingBox(Vec3.ZERO);
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		this.defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
	protected abstract void readAdditionalSaveData(ValueInput input);
	protected abstract void addAdditionalSaveData(ValueOutput output);

	public EntityType<?> getType() { return type; }
	public boolean is(TagKey<EntityType<?>> tag) { return type.is(tag); }
	public Level level() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public RandomSource getRandom() { return random; }
	public SynchedEntityData getEntityData() { return entityData; }
	public DamageSources damageSources() { return level.damageSources(); }

	// Position and rotation
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public double getY(double scale) { return position.y + getBbHeight() * scale; }
	public double getEyeY() { return position.y + getEyeHeight(); }
	public float getEyeHeight() { return type.getDimensions().eyeHeight(); }
	public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
	public Vec3 position() { return position; }
	public BlockPos blockPosition() { return BlockPos.containing(position); }
	public float getBbWidth() { return (float) bb.getXsize(); }
	public float getBbHeight() { return (float) bb.getYsize(); }
	public AABB getBoundingBox() { return bb; }
	public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }

	public void setPos(double x, double y, double z)
	{
		this.position = new Vec3(x, y, z);
		this.bb = type.getDimensions().makeBoundingBox(position);
	}

	public void snapTo(Vec3 pos) { setPos(pos); }
	public void snapTo(double x, double y, double z) { setPos(x, y, z); }
	public void snapTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); setYRot(yRot); setXRot(xRot); }
	public float getYRot() { return yRot; }
	/**
	 * This and setXRot store any value, NaN included, where the game discards non-finite
	 * rotations.
	 */
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	public float getYHeadRot() { return 0F; }
	public void setYHeadRot(float rot) {}
	public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }
	public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
	public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }

	// Motion
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { this.deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
	public void addDeltaMovement(Vec3 motion) { setDeltaMovement(deltaMovement.add(motion)); }
	public boolean onGround() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public boolean isNoGravity() { return noGravity; }
	private boolean shiftKeyDown;
	public void setShiftKeyDown(boolean down) { this.shiftKeyDown = down; }
	/**
	 * Reads the shift key flag directly, where the game derives crouching from the entity's pose.
	 */
	public boolean isCrouching() { return shiftKeyDown; }
	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
	protected double getDefaultGravity() { return 0.0; }
	public double getGravity() { return isNoGravity() ? 0.0 : getDefaultGravity(); }
	protected void applyGravity() { double g = getGravity(); if (g != 0.0) setDeltaMovement(deltaMovement.add(0, -g, 0)); }
	public float maxUpStep() { return 0F; }

	public void moveRelative(float speed, Vec3 input)
	{
		double len = input.lengthSqr();
		if (len < 1.0E-7)
			return;
		Vec3 v = (len > 1.0 ? input.normalize() : input).scale(speed);
		float sin = Mth.sin(getYRot() * Mth.DEG_TO_RAD), cos = Mth.cos(getYRot() * Mth.DEG_TO_RAD);
		setDeltaMovement(deltaMovement.add(v.x * cos - v.z * sin, v.y, v.z * cos + v.x * sin));
	}

	/**
	 * The mover type is ignored, so piston moves are not limited as in the game; collide gathers
	 * only block shapes, where the game also collides with the world border and solid entities
	 * such as boats.
	 */
	public void move(MoverType type, Vec3 movement)
	{
		Vec3 moved = collide(movement);
		if (moved.lengthSqr() > 1.0E-7)
			setPos(getX() + moved.x, getY() + moved.y, getZ() + moved.z);
		boolean xBlocked = moved.x != movement.x, zBlocked = moved.z != movement.z;
		horizontalCollision = xBlocked || zBlocked;
		verticalCollision = moved.y != movement.y;
		onGround = verticalCollision && movement.y < 0;
		BlockPos below = BlockPos.containing(getX(), getY() - 0.2, getZ());
		checkFallDamage(moved.y, onGround, level.getBlockState(below), below);
		if (horizontalCollision)
			setDeltaMovement(xBlocked ? 0 : deltaMovement.x, deltaMovement.y, zBlocked ? 0 : deltaMovement.z);
		// Any vertical hit zeroes Y speed, where the game lets the block below decide, so slime
		// blocks bounce there.
		if (verticalCollision)
			setDeltaMovement(deltaMovement.x, 0, deltaMovement.z);
		moveDist += (float) moved.horizontalDistance() * 0.6F;
		if (onGround && moveDist > nextStep && !level.getBlockState(below).isAir())
		{
			nextStep = moveDist + 1;
			playStepSound(below, level.getBlockState(below));
		}
	}

	/**
	 * Axes resolve in the fixed order Y, X, Z, where the game resolves Z before X when the Z step
	 * is larger.
	 */
	private Vec3 collide(Vec3 movement)
	{
		List<AABB> boxes = new ArrayList<>();
		AABB box = bb.expandTowards(movement);
		for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX - 1, box.minY - 1, box.minZ - 1), BlockPos.containing(box.maxX + 1, box.maxY + 1, box.maxZ + 1)))
		{
			var shape = level.getBlockState(pos).getCollisionShape(level, pos);
			if (!shape.isEmpty())
				boxes.add(shape.bounds().move(pos.getX(), pos.getY(), pos.getZ()));
		}
		AABB cur = bb;
		double dy = movement.y, dx = movement.x, dz = movement.z;
		for (AABB b : boxes)
			if (cur.maxX > b.minX && cur.minX < b.maxX && cur.maxZ > b.minZ && cur.minZ < b.maxZ)
				dy = dy > 0 && cur.maxY <= b.minY ? Math.min(dy, b.minY - cur.maxY) : dy < 0 && cur.minY >= b.maxY ? Math.max(dy, b.maxY - cur.minY) : dy;
		cur = cur.move(0, dy, 0);
		for (AABB b : boxes)
			if (cur.maxY > b.minY && cur.minY < b.maxY && cur.maxZ > b.minZ && cur.minZ < b.maxZ)
				dx = dx > 0 && cur.maxX <= b.minX ? Math.min(dx, b.minX - cur.maxX) : dx < 0 && cur.minX >= b.maxX ? Math.max(dx, b.maxX - cur.minX) : dx;
		cur = cur.move(dx, 0, 0);
		for (AABB b : boxes)
			if (cur.maxY > b.minY && cur.minY < b.maxY && cur.maxX > b.minX && cur.minX < b.maxX)
				dz = dz > 0 && cur.maxZ <= b.minZ ? Math.min(dz, b.minZ - cur.maxZ) : dz < 0 && cur.minZ >= b.maxZ ? Math.max(dz, b.maxZ - cur.minZ) : dz;
		return new Vec3(dx, dy, dz);
	}

	/**
	 * Damage goes straight to causeFallDamage with multiplier 1 and skips the landing block's
	 * fallOn, so blocks that soften falls in the game, such as hay bales, change nothing here.
	 */
	protected void checkFallDamage(double y, boolean onGround, BlockState state, BlockPos pos)
	{
		if (onGround)
		{
			if (fallDistance > 0 && level instanceof ServerLevel)
				causeFallDamage(fallDistance, 1.0F, damageSources().fall());
			fallDistance = 0;
		}
		else if (y < 0)
			fallDistance -= y;
	}

	public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) { return false; }
	public int getMaxFallDistance() { return 3; }
	protected void playStepSound(BlockPos pos, BlockState state) {}

	// Ticking
	public void tick() { baseTick(); }

	public void baseTick()
	{
		fluidInteraction.update(this);
		// Fire only counts down here, where the game also puts it out in water and skips the burn
		// damage while in lava.
		if (remainingFireTicks > 0)
		{
			if (remainingFireTicks % 20 == 0 && !fireImmune() && level instanceof ServerLevel sl)
				hurtServer(sl, damageSources().onFire(), 1.0F);
			remainingFireTicks--;
		}
		firstTick = false;
	}

	public void rideTick()
	{
		setDeltaMovement(Vec3.ZERO);
		tick();
		if (vehicle != null)
			vehicle.positionRider(this);
	}

	// Fluids
	public double getFluidHeight(TagKey<Fluid> tag) { return fluidInteraction.getHeight(tag); }
	public boolean isInWater() { return getFluidHeight(FluidTags.WATER) > 0; }
	public boolean isInLava() { return getFluidHeight(FluidTags.LAVA) > 0; }
	public double getFluidHeight(FluidType type) { return fluidInteraction.getHeight(type); }
	public boolean isInFluidType(FluidType type) { return fluidInteraction.isIn(type); }

	// Fire and freezing
	public boolean fireImmune() { return type.fireImmune(); }
	public boolean isOnFire() { return remainingFireTicks > 0 && !fireImmune(); }
	public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, Mth.floor(seconds * 20)); }
	public int getTicksFrozen() { return ticksFrozen; }
	public void setTicksFrozen(int ticks) { ticksFrozen = ticks; }
	public int getTicksRequiredToFreeze() { return 140; }
	public boolean isFullyFrozen() { return ticksFrozen >= getTicksRequiredToFreeze(); }

	// Damage, sounds, removal
	public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);
	public boolean isAlive() { return !isRemoved(); }
	public boolean isSilent() { return silent; }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }

	public void playSound(SoundEvent sound, float volume, float pitch)
	{
		if (!isSilent())
			level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
	}

	public void playSound(SoundEvent sound) { playSound(sound, 1.0F, 1.0F); }
	public Entity teleport(net.minecraft.world.level.portal.TeleportTransition transition)
	{
		Level target = transition.newLevel();
		if (target != level)
		{
			level.removeEntity(this);
			setLevel(target);
			target.addFreshEntity(this);
		}
		snapTo(transition.position().x, transition.position().y, transition.position().z, transition.yRot(), transition.xRot());
		setDeltaMovement(transition.deltaMovement());
		transition.postTeleportTransition().onTransition(this);
		return this;
	}
	public void discard() { remove(RemovalReason.DISCARDED); }
	/**
	 * Always dismounts, where the game drops the entity's own vehicle only for reasons that
	 * destroy it, such as KILLED or DISCARDED, and keeps it on unloading or changing dimension.
	 */
	public void remove(RemovalReason reason) { if (removalReason == null) removalReason = reason; ejectPassengers(); stopRiding(); }
	public boolean isRemoved() { return removalReason != null; }
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	// Riding
	public @Nullable Entity getVehicle() { return vehicle; }
	public boolean isPassenger() { return vehicle != null; }
	public boolean isVehicle() { return !passengers.isEmpty(); }
	public List<Entity> getPassengers() { return List.copyOf(passengers); }
	public @Nullable Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
	public @Nullable LivingEntity getControllingPassenger() { return null; }
	protected boolean canAddPassenger(Entity passenger) { return passengers.isEmpty(); }

	/**
	 * The vehicle's own chain is not walked, so an entity can be made to ride its own passenger
	 * here, which the game refuses.
	 */
	public boolean startRiding(Entity vehicle)
	{
		if (vehicle == this || this.vehicle == vehicle || !vehicle.canAddPassenger(this))
			return false;
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.positionRider(this);
		return true;
	}

	public void stopRiding()
	{
		if (vehicle != null)
		{
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public void ejectPassengers() { for (Entity e : getPassengers()) e.stopRiding(); }

	protected void positionRider(Entity passenger)
	{
		passenger.setPos(getX(), getY() + type.getDimensions().passengerAttachment(), getZ());
	}

	// Saving
	public void saveWithoutId(ValueOutput output)
	{
		// Key names and layout differ from the game, which writes position under Pos and rotation
		// under Rotation as lists; pitch is not written here.
		output.putDouble("X", getX());
		output.putDouble("Y", getY());
		output.putDouble("Z", getZ());
		output.putFloat("Yaw", yRot);
		output.putDouble("FallDistance", fallDistance);
		output.putInt("Fire", remainingFireTicks);
		output.putInt("TicksFrozen", ticksFrozen);
		output.putBoolean("OnGround", onGround);
		addAdditionalSaveData(output);
	}

	public void load(ValueInput input)
	{
		setPos(input.getDoubleOr("X", 0), input.getDoubleOr("Y", 0), input.getDoubleOr("Z", 0));
		yRot = input.getFloatOr("Yaw", 0F);
		fallDistance = input.getDoubleOr("FallDistance", 0);
		remainingFireTicks = input.getIntOr("Fire", 0);
		ticksFrozen = input.getIntOr("TicksFrozen", 0);
		onGround = input.getBooleanOr("OnGround", false);
		readAdditionalSaveData(input);
	}

	public enum RemovalReason
	{
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, CHANGED_DIMENSION
	}
}
