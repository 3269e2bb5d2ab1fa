// Stand-in of the game's ShapedRecipe: a pattern of keyed ingredients; not the real game.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Map;

public record ShapedRecipe(String type, String group, String category, Map<Character, Ingredient> key, List<String> pattern, Map<String, Object> result)
{
}
