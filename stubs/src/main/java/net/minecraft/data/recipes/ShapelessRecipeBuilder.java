// Stand-in, not the real game.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder<ShapelessRecipeBuilder>
{
	private final HolderGetter<Item> items;
	private final List<Ingredient> ingredients = new ArrayList<>();

	private ShapelessRecipeBuilder(HolderGetter<Item> items, RecipeCategory category, ItemLike result, int count) { super(category, result, count); this.items = items; }

	public static ShapelessRecipeBuilder shapeless(HolderGetter<Item> items, RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(items, category, result, count); }

	public ShapelessRecipeBuilder requires(TagKey<Item> tag) { ingredients.add(Ingredient.of(items.getOrThrow(tag))); return this; }
	public ShapelessRecipeBuilder requires(ItemLike item) { return requires(item, 1); }

	public ShapelessRecipeBuilder requires(ItemLike item, int count)
	{
		for (int i = 0; i < count; ++i)
			ingredients.add(Ingredient.of(item));
		return this;
	}

	@Override
	protected Object build(Identifier id) { return new ShapelessRecipe("minecraft:crafting_shapeless", group, category.craftingCategory(), ingredients, result()); }
}
