/*
 * Holds food values and consume behaviours as constants: the FoodProperties set hunger and
 * saturation, while the Consumable values set how the item is eaten or drunk and what happens
 * afterwards.
 */
package com.zalrovia.glacidus.item;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

public class GlacidusFoods
{
	
	public static final FoodProperties GRAPES = new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build();
	public static final FoodProperties RAISINS = new FoodProperties.Builder().nutrition(4).saturationModifier(0.2F).build();

	public static final FoodProperties RAW_PORCALI_FLANK = new FoodProperties.Builder().nutrition(3).saturationModifier(0.3F).build();
	public static final FoodProperties GRILLED_PORCALI_FLANK = new FoodProperties.Builder().nutrition(6).saturationModifier(0.8F).build();

	/**
	 * Built with only the builder's defaults, so the juice restores no hunger; its effect comes
	 * from GRAPE_JUICE_CONSUMABLE.
	 */
	public static final FoodProperties GRAPE_JUICE = new FoodProperties.Builder().build();

	/**
	 * Standard food consumption, but it finishes in 0.8 seconds.
	 */
	public static final Consumable GRAPE_CONSUMABLE = Consumables.defaultFood()
			.consumeSeconds(0.8F)
            .build();
	public static final Consumable GRAPE_JUICE_CONSUMABLE = Consumables.defaultDrink()
	        .onConsume(new ApplyStatusEffectsConsumeEffect(List.of(new MobEffectInstance(MobEffects.SPEED, 300, 1, true, false, false), new MobEffectInstance(MobEffects.NIGHT_VISION, 1200, 0, true, false)), 1.0F)).build();

}
