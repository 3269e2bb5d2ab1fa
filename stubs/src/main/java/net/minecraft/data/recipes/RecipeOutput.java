// Stand-in of the game's RecipeOutput: takes each saved recipe with its unlock advancement; not the real game.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public interface RecipeOutput
{
	void accept(Identifier id, Object recipe, AdvancementHolder advancement);

	default Advancement.Builder advancement() { return Advancement.Builder.advancement().parent(Identifier.withDefaultNamespace("recipes/root")); }
}
