/*
 * Render state holding the item in the entity's saddle slot: extractSaddledState fills it from the
 * entity and isSaddled tests it.
 */
package com.zalrovia.glacidus.client.render.entity.state;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SaddledRenderState extends LivingEntityRenderState
{
	/**
	 * Starts as EMPTY, so isSaddled is false until extraction runs.
	 */
	public ItemStack saddle = ItemStack.EMPTY;

	public static <S extends SaddledRenderState> boolean isSaddled(S saddled)
	{
		return !saddled.saddle.isEmpty();
	}

	public static <T extends LivingEntity, S extends SaddledRenderState> void extractSaddledState(T entity, S state)
	{
		// Copied so that later changes to the entity's stack do not alter the captured state.
		state.saddle = entity.getItemBySlot(EquipmentSlot.SADDLE).copy();
	}
}
