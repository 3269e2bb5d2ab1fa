// Stand-in, not the real game.
package net.minecraft.world.item.crafting;

import java.util.Map;

public class SmeltingRecipe extends AbstractCookingRecipe
{
	public SmeltingRecipe(String group, CookingBookCategory category, Ingredient ingredient, Map<String, Object> result, float experience, int cookingTime) { super("minecraft:smelting", group, category, ingredient, result, experience, cookingTime); }
}
