// Stand-in, not the real game.
package net.minecraft.world.item.crafting;

import java.util.Map;

public class SmokingRecipe extends AbstractCookingRecipe
{
	public SmokingRecipe(String group, CookingBookCategory category, Ingredient ingredient, Map<String, Object> result, float experience, int cookingTime) { super("minecraft:smoking", group, category, ingredient, result, experience, cookingTime); }
}
