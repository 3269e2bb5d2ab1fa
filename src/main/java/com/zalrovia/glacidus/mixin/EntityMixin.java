/*
 * Changes gravity inside the Glacidus dimension. Vanilla's value is passed through
 * GlacidusEvents.getGravity unless the entity's type carries the unaffected-by-gravity tag.
 */
package com.zalrovia.glacidus.mixin;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.events.GlacidusEvents;
import com.zalrovia.glacidus.registry.GlacidusDimensions;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityMixin
{

	/**
	 * Injected at RETURN, so callback.getReturnValue() already holds the vanilla gravity that gets
	 * adjusted.
	 */
	@Inject(at = @At("RETURN"), method = "getGravity", cancellable = true)
	private void getGravity(CallbackInfoReturnable<Double> callback)
	{
		// The double cast lets the mixin class be treated as the Entity it is merged into.
		Entity entity = (Entity) (Object) this;

		if (GlacidusDimensions.inside(entity) && !entity.is(GlacidusTags.Entities.UNAFFECTED_BY_GRAVITY))
			callback.setReturnValue(GlacidusEvents.getGravity(entity, callback.getReturnValue()));
	}
}
