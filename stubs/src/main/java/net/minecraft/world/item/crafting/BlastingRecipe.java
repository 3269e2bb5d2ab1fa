// Stand-in, not the real game.
package net.minecraft.world.item.crafting;

import java.util.Map;

public class BlastingRecipe extends AbstractCookingRecipe
{
	public BlastingRecipe(String group, CookingBookCategory category, Ingredient ingredient, Map<String, Object> result, float experience, int cookingTime) { super("minecraft:blasting", group, category, ingredient, result, experience, cookingTime); }
}
