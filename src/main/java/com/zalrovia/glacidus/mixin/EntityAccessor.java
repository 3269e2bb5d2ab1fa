/*
 * Exposes two private Entity fields, its fluid interaction object and its first-tick flag, as
 * Mixin-generated getters.
 */
package com.zalrovia.glacidus.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityFluidInteraction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Entity.class)
public interface EntityAccessor
{
    @Accessor("fluidInteraction")
    EntityFluidInteraction glacidus$fluidInteraction();

    @Accessor("firstTick")
    boolean glacidus$firstTick();
}
