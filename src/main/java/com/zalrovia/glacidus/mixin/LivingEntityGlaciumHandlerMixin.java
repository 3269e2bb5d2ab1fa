/*
 * Changes how living entities move and jump while in fluid tagged as glacium. In aiStep, one
 * injection starts a glacium swim-up, and a wrapper skips the ground jump under the same
 * condition. shouldTravelInFluid is forced to true in glacium so that travelInFluid runs there.
 * The head injection on travelInFluid then applies glacium movement and cancels the rest of the
 * method. The shadowed members give access to LivingEntity methods, including a private one.
 */
package com.zalrovia.glacidus.mixin;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.data.GlacidusTags;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Deprecated
@Mixin(LivingEntity.class)
public abstract class LivingEntityGlaciumHandlerMixin extends EntityMixin
{
	@Shadow
	protected abstract double getEffectiveGravity();

	/**
	 * The target method is private, so the shadow needs a body; Mixin uses the target's method
	 * instead, and the AssertionError marks a body that should never run.
	 */
	@Shadow
	private void jumpOutOfFluid(double oldY)
	{
		throw new AssertionError();
	}

	@Shadow
	protected abstract void jumpInLiquid(TagKey<Fluid> fluidTag);

	@Shadow
	public abstract double getFluidJumpThreshold();

	@Shadow
	public abstract double getFluidHeight(TagKey<Fluid> fluidTag);

	@Shadow
	public abstract boolean onGround();

	/**
	 * Lets the entity swim upward in glacium when it is airborne or submerged past the jump threshold.
	 */
	@Inject(method = "aiStep", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;getFluidJumpThreshold()D", shift = At.Shift.AFTER))
	private void glacidus$handleGlaciumJump(CallbackInfo ci)
	{
		var threshold = this.getFluidJumpThreshold();
		// Jumps only with glacium present and either airborne or deeper than the threshold; with
		// threshold 0.4 and on ground, height 0.3 gives no jump but 0.5 does.
		if (this.getFluidHeight(GlacidusTags.Fluids.GLACIUM) > 0 && (!this.onGround() || this.getFluidHeight(GlacidusTags.Fluids.GLACIUM) > threshold))
			this.jumpInLiquid(GlacidusTags.Fluids.GLACIUM);
	}

	@WrapOperation(method = "aiStep", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;jumpFromGround()V"))
	private void glacidus$preventGroundJumpInGlacium(LivingEntity instance, Operation<Void> original)
	{
		// Skip the normal ground jump while glacium jumping applies instead
		var threshold = instance.getFluidJumpThreshold();
		// Mirrors the condition in glacidus$handleGlaciumJump so a ground jump is not added on top
		// of the glacium jump.
		if (instance.getFluidHeight(GlacidusTags.Fluids.GLACIUM) > 0 && (!instance.onGround() || instance.getFluidHeight(GlacidusTags.Fluids.GLACIUM) > threshold))
			return;
		original.call(instance);
	}

	@ModifyReturnValue(method = "shouldTravelInFluid", at = @At("RETURN"))
	private boolean shouldTravelInFluid(boolean original, FluidState fluidState)
	{
		// A vanilla true passes through unchanged; false becomes true only when the entity is in
		// glacium.
		if (original || !Glacidus.isInGlacium((LivingEntity) (Object) this))
			return original;
		return true;
	}

	/**
	 * Replaces the fluid movement with glacium-specific movement while the entity is in glacium.
	 */
	@Inject(at = @At("HEAD"), method = "travelInFluid(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/level/material/FluidState;)V", cancellable = true)
	private void travelInFluid(Vec3 input, FluidState fluidState, CallbackInfo callback)
	{
		var me = ((LivingEntity) (Object) this);
		if (Glacidus.isInGlacium(me))
		{
			// Fall direction and gravity are read before moving, because move changes velocity.
			boolean isFalling = me.getDeltaMovement().y <= 0.0;
			double oldY = me.getY();
			double baseGravity = this.getEffectiveGravity();

			me.moveRelative(0.02F, input);
			me.move(MoverType.SELF, me.getDeltaMovement());

			// Shallow glacium damps horizontal speed by half and vertical by 0.8 before the
			// falling adjustment, so (0.2, -0.1, 0.2) becomes (0.1, -0.08, 0.1); deeper glacium
			// halves every axis.
			if (me.getFluidHeight(GlacidusTags.Fluids.GLACIUM) <= me.getFluidJumpThreshold())
			{
				me.setDeltaMovement(me.getDeltaMovement().multiply(0.5D, (double) 0.8F, 0.5D));
				Vec3 movement = me.getFluidFallingAdjustedMovement(baseGravity, isFalling, me.getDeltaMovement());
				me.setDeltaMovement(movement);
			}
			else
			{
				me.setDeltaMovement(me.getDeltaMovement().scale(0.5));
			}

			// Adds a quarter of gravity as extra sinking, so gravity 0.08 subtracts 0.02 per tick;
			// entities with zero gravity skip it.
			if (baseGravity != 0.0D)
			{
				me.setDeltaMovement(me.getDeltaMovement().add(0.0D, -baseGravity / 4.0D, 0.0D));
			}

			// Passes the Y from before the move so the shadowed method can compare it with the new
			// position.
			this.jumpOutOfFluid(oldY);
			// Cancelling stops the rest of travelInFluid from applying its own fluid movement on
			// top of this.
			callback.cancel();
		}
	}

}
