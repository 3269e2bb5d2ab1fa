// Stand-in, not the real game.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>>
{
	protected final RecipeCategory category;
	protected final Item result;
	protected final int count;
	protected String group;
	protected final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

	protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) { this.category = category; this.result = result.asItem(); this.count = count; }

	@SuppressWarnings("unchecked")
	public B unlockedBy(String name, Criterion<?> criterion) { criteria.put(name, criterion); return (B) this; }
	@SuppressWarnings("unchecked")
	public B group(String group) { this.group = group; return (B) this; }

	protected Map<String, Object> result()
	{
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("id", result);
		if (count != 1)
			map.put("count", count);
		return map;
	}

	protected abstract Object build(Identifier id);

	/** Saved under the result item's id. */
	public void save(RecipeOutput output) { save(output, BuiltInRegistries.ITEM.getKey(result).toString()); }

	public void save(RecipeOutput output, String id)
	{
		Identifier key = Identifier.parse(id);
		if (criteria.isEmpty())
			throw new IllegalStateException(key + " has no unlock criterion");
		Advancement.Builder advancement = output.advancement().addCriterion("has_the_recipe", new Criterion<>("minecraft:recipe_unlocked", Map.of("recipe", key))).rewards(new AdvancementRewards(List.of(key))).requirements(AdvancementRequirements.Strategy.OR);
		criteria.forEach(advancement::addCriterion);
		output.accept(key, build(key), advancement.build(key.withPrefix("recipes/" + category.getFolderName() + "/")));
	}
}
