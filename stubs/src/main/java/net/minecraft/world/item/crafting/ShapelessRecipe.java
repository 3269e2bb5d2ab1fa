// Stand-in of the game's ShapelessRecipe: ingredients in any order; not the real game.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Map;

public record ShapelessRecipe(String type, String group, String category, List<Ingredient> ingredients, Map<String, Object> result)
{
}
