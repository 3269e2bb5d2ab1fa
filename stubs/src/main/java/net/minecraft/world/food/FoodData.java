// Stand-in, not the real game.
package net.minecraft.world.food;

public class FoodData
{
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	public void eat(FoodProperties food)
	{
		foodLevel = Math.max(0, Math.min(foodLevel + food.nutrition(), 20));
		saturationLevel = Math.max(0.0F, Math.min(saturationLevel + food.saturation(), foodLevel));
	}

	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public boolean needsFood() { return foodLevel < 20; }
}
