// Stand-in of the game's VanillaRecipeProvider: the game's own recipes are not part of the stand-in; not the real game.
package net.minecraft.data.recipes.packs;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

public class VanillaRecipeProvider extends RecipeProvider
{
	protected VanillaRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { super(registries, output); }

	@Override
	protected void buildRecipes() {}
}
