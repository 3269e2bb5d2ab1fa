// Stand-in, not the real game.
package net.minecraft.world.item.crafting;

import java.util.Map;

public abstract class AbstractCookingRecipe
{
	protected final String type;
	protected final String group;
	protected final CookingBookCategory category;
	protected final Ingredient ingredient;
	protected final Map<String, Object> result;
	protected final float experience;
	protected final int cookingtime;

	protected AbstractCookingRecipe(String type, String group, CookingBookCategory category, Ingredient ingredient, Map<String, Object> result, float experience, int cookingTime)
	{
		this.type = type;
		this.group = group;
		this.category = category;
		this.ingredient = ingredient;
		this.result = result;
		this.experience = experience;
		this.cookingtime = cookingTime;
	}

	public interface Factory<T extends AbstractCookingRecipe>
	{
		T create(String group, CookingBookCategory category, Ingredient ingredient, Map<String, Object> result, float experience, int cookingTime);
	}
}
