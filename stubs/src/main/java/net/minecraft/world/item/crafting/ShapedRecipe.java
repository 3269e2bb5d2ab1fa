// Stand-in, not the real game.
package net.minecraft.world.item.crafting;

import java.util.*;

public record ShapedRecipe(String type, String group, String category, Map<Character, Ingredient> key, List<String> pattern, Map<String, Object> result)
{
}
