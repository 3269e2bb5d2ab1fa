/*
 * An empty abstract Mixin on LivingEntity that declares no members of its own.
 */
package com.zalrovia.glacidus.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends EntityMixin
{
}
