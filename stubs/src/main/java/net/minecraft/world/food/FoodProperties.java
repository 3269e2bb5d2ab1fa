// Stand-in, not the real game.
package net.minecraft.world.food;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat)
{
	public void onConsume(LivingEntity entity)
	{
		if (entity instanceof Player player)
			player.getFoodData().eat(this);
	}

	public static class Builder
	{
		private int nutrition;
		private float saturationModifier;

		public Builder nutrition(int nutrition) { this.nutrition = nutrition; return this; }
		public Builder saturationModifier(float modifier) { this.saturationModifier = modifier; return this; }
		/**
		 * canAlwaysEat is always false here; the game's builder has alwaysEdible to set it.
		 */
		public FoodProperties build() { return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, false); }
	}
}
