// Stand-in, not the real game.
package net.minecraft.world.item.crafting;

import java.util.*;

public record ShapelessRecipe(String type, String group, String category, List<Ingredient> ingredients, Map<String, Object> result)
{
}
