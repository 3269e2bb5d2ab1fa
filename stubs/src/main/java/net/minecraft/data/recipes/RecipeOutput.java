// Stand-in, not the real game.
package net.minecraft.data.recipes;

import net.minecraft.advancements.*;
import net.minecraft.resources.Identifier;

public interface RecipeOutput
{
	void accept(Identifier id, Object recipe, AdvancementHolder advancement);

	default Advancement.Builder advancement() { return Advancement.Builder.advancement().parent(Identifier.withDefaultNamespace("recipes/root")); }
}
