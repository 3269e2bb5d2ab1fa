// Stand-in, not the real game.
package net.minecraft.data.recipes;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder<SimpleCookingRecipeBuilder>
{
	private final Ingredient ingredient;
	private final CookingBookCategory bookCategory;
	private final float experience;
	private final int cookingTime;
	private final AbstractCookingRecipe.Factory<?> factory;

	private SimpleCookingRecipeBuilder(Ingredient ingredient, RecipeCategory category, CookingBookCategory bookCategory, ItemLike result, float experience, int cookingTime, AbstractCookingRecipe.Factory<?> factory)
	{
		super(category, result, 1);
		this.ingredient = ingredient;
		this.bookCategory = bookCategory;
		this.experience = experience;
		this.cookingTime = cookingTime;
		this.factory = factory;
	}

	public static <T extends AbstractCookingRecipe> SimpleCookingRecipeBuilder generic(Ingredient ingredient, RecipeCategory category, CookingBookCategory bookCategory, ItemLike result, float experience, int cookingTime, AbstractCookingRecipe.Factory<T> factory)
	{
		return new SimpleCookingRecipeBuilder(ingredient, category, bookCategory, result, experience, cookingTime, factory);
	}

	@Override
	protected Object build(Identifier id) { return factory.create(group, bookCategory, ingredient, result(), experience, cookingTime); }
}
