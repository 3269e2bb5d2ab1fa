// Stand-in, not the real game.
package net.minecraft.world.item.crafting;

import java.util.Map;

public class CampfireCookingRecipe extends AbstractCookingRecipe
{
	public CampfireCookingRecipe(String group, CookingBookCategory category, Ingredient ingredient, Map<String, Object> result, float experience, int cookingTime) { super("minecraft:campfire_cooking", group, category, ingredient, result, experience, cookingTime); }
}
