// Stand-in, not the real game.
package net.minecraft.data.recipes.packs;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.*;

public class VanillaRecipeProvider extends RecipeProvider
{
	protected VanillaRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { super(registries, output); }

	/**
	 * This stub builds no recipes, unlike the game's provider, which builds the vanilla set.
	 */
	@Override
	protected void buildRecipes() {}
}
