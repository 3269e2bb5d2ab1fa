// Stand-in, not the real game.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;

public record Consumable(float consumeSeconds, boolean drink, List<ConsumeEffect> onConsumeEffects)
{
	public int consumeTicks() { return (int) (consumeSeconds * 20.0F); }

	public boolean canConsume(LivingEntity user, ItemStack stack)
	{
		FoodProperties food = stack.getItem().properties.food;
		return food == null || !(user instanceof Player player) || player.canEat(food.canAlwaysEat());
	}

	public InteractionResult startConsuming(LivingEntity user, ItemStack stack, InteractionHand hand)
	{
		if (!canConsume(user, stack))
			return InteractionResult.FAIL;
		if (consumeTicks() > 0)
		{
			user.startUsingItem(hand);
			return InteractionResult.CONSUME;
		}
		user.setItemInHand(hand, onConsume(user.level(), user, stack));
		return InteractionResult.CONSUME;
	}

	public ItemStack onConsume(Level level, LivingEntity user, ItemStack stack)
	{
		FoodProperties food = stack.getItem().properties.food;
		if (food != null)
			food.onConsume(user);
		// Effects are applied on either side here, with no sound or particles; Minecraft applies
		// them only on the server.
		for (ConsumeEffect effect : onConsumeEffects)
			effect.apply(level, stack, user);
		// Always takes one item; Minecraft takes none from players with infinite materials, such
		// as in creative mode.
		stack.shrink(1);
		return stack;
	}

	public static Builder builder() { return new Builder(); }

	public static class Builder
	{
		private float consumeSeconds = 1.6F;
		private boolean drink;
		private final List<ConsumeEffect> effects = new ArrayList<>();

		public Builder consumeSeconds(float seconds) { this.consumeSeconds = seconds; return this; }
		public Builder drink() { this.drink = true; return this; }
		public Builder onConsume(ConsumeEffect effect) { effects.add(effect); return this; }
		public Consumable build() { return new Consumable(consumeSeconds, drink, List.copyOf(effects)); }
	}
}
