// Stand-in, not the real game.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder>
{
	private final HolderGetter<Item> items;
	private final List<String> rows = new ArrayList<>();
	private final Map<Character, Ingredient> key = new LinkedHashMap<>();

	private ShapedRecipeBuilder(HolderGetter<Item> items, RecipeCategory category, ItemLike result, int count) { super(category, result, count); this.items = items; }

	public static ShapedRecipeBuilder shaped(HolderGetter<Item> items, RecipeCategory category, ItemLike result) { return shaped(items, category, result, 1); }
	public static ShapedRecipeBuilder shaped(HolderGetter<Item> items, RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(items, category, result, count); }

	public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) { return define(symbol, Ingredient.of(items.getOrThrow(tag))); }
	public ShapedRecipeBuilder define(Character symbol, ItemLike item) { return define(symbol, Ingredient.of(item)); }

	public ShapedRecipeBuilder define(Character symbol, Ingredient ingredient)
	{
		// This stub stores the ingredient before it throws, so a duplicate symbol replaces the
		// earlier ingredient and a space gets stored; the game checks first and leaves the key map
		// unchanged.
		if (key.put(symbol, ingredient) != null || symbol == ' ')
			throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined or reserved");
		return this;
	}

	public ShapedRecipeBuilder pattern(String row)
	{
		if (!rows.isEmpty() && row.length() != rows.get(0).length())
			throw new IllegalArgumentException("Pattern must be the same width on every line!");
		rows.add(row);
		return this;
	}

	@Override
	protected Object build(Identifier id)
	{
		if (rows.isEmpty())
			throw new IllegalStateException("No pattern is defined for shaped recipe " + id);
		String all = String.join("", rows);
		for (char c : all.toCharArray())
			if (c != ' ' && !key.containsKey(c))
				throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
		for (Character c : key.keySet())
			if (all.indexOf(c) < 0)
				throw new IllegalStateException("Ingredient '" + c + "' is defined but not used in pattern for recipe " + id);
		return new ShapedRecipe("minecraft:crafting_shaped", group, category.craftingCategory(), key, rows, result());
	}
}
