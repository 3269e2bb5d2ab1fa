// Stand-in, not the real game.
package net.minecraft.data.recipes;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder extends RecipeBuilder<SingleItemRecipeBuilder>
{
	private final Ingredient ingredient;

	private SingleItemRecipeBuilder(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) { super(category, result, count); this.ingredient = ingredient; }

	public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) { return new SingleItemRecipeBuilder(ingredient, category, result, count); }

	@Override
	protected Object build(Identifier id) { return new StonecutterRecipe("minecraft:stonecutting", group, ingredient, result()); }
}
