// Stand-in, not the real game.
package net.minecraft.world.item.crafting;

import java.util.Map;

public record StonecutterRecipe(String type, String group, Ingredient ingredient, Map<String, Object> result)
{
}
