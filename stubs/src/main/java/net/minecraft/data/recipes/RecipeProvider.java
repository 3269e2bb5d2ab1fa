// Stand-in, not the real game.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public abstract class RecipeProvider
{
	protected final RecipeOutput output;
	protected final HolderGetter<Item> items;

	protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output)
	{
		this.output = output;
		this.items = registries.lookupOrThrow(Registries.ITEM);
	}

	protected abstract void buildRecipes();

	public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, result, 1); }
	public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) { return ShapedRecipeBuilder.shaped(items, category, result, count); }
	public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) { return ShapelessRecipeBuilder.shapeless(items, category, result, count); }

	protected Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) { return InventoryChangeTrigger.TriggerInstance.hasItems(item); }
	protected Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> tag) { return new Criterion<>("minecraft:inventory_changed", new InventoryChangeTrigger.TriggerInstance(List.of(new ItemPredicate(tag)))); }
	protected static String getHasName(ItemLike item) { return "has_" + BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }

	protected void planksFromLogs(ItemLike planks, TagKey<Item> logs, int count) { shapeless(RecipeCategory.BUILDING_BLOCKS, planks, count).requires(logs).group("planks").unlockedBy("has_logs", has(logs)).save(output); }
	protected void woodFromLogs(ItemLike wood, ItemLike log) { shaped(RecipeCategory.BUILDING_BLOCKS, wood, 3).define('#', log).pattern("##").pattern("##").group("bark").unlockedBy("has_log", has(log)).save(output); }
	protected void slab(RecipeCategory category, ItemLike slab, ItemLike material) { shaped(category, slab, 6).define('#', material).pattern("###").unlockedBy(getHasName(material), has(material)).save(output); }

	/** One recipe per variant of the family, made from its base block. */
	protected void generateRecipes(BlockFamily family, FeatureFlagSet flags)
	{
		Block base = family.getBaseBlock();
		String unlock = family.getRecipeUnlockedBy().orElseGet(() -> getHasName(base));
		// The flags are ignored in this stub, so every variant gets a recipe; the game builds one
		// only when the block's required features fit within the flags, and it handles more kinds
		// of variant than this switch does.
		family.getVariants().forEach((variant, block) ->
		{
			RecipeBuilder<?> builder = switch (variant)
			{
				case BUTTON -> shapeless(RecipeCategory.REDSTONE, block, 1).requires(base);
				case DOOR -> shaped(RecipeCategory.REDSTONE, block, 3).define('#', base).pattern("##").pattern("##").pattern("##");
				case FENCE -> shaped(RecipeCategory.DECORATIONS, block, 3).define('W', base).define('#', Items.STICK).pattern("W#W").pattern("W#W");
				case FENCE_GATE -> shaped(RecipeCategory.REDSTONE, block, 1).define('W', base).define('#', Items.STICK).pattern("#W#").pattern("#W#");
				case PRESSURE_PLATE -> shaped(RecipeCategory.REDSTONE, block, 1).define('#', base).pattern("##");
				case SLAB -> shaped(RecipeCategory.BUILDING_BLOCKS, block, 6).define('#', base).pattern("###");
				case STAIRS -> shaped(RecipeCategory.BUILDING_BLOCKS, block, 4).define('#', base).pattern("#  ").pattern("## ").pattern("###");
				case TRAPDOOR -> shaped(RecipeCategory.REDSTONE, block, 2).define('#', base).pattern("###").pattern("###");
				case WALL -> shaped(RecipeCategory.DECORATIONS, block, 6).define('#', base).pattern("###").pattern("###");
			};
			family.getRecipeGroupPrefix().ifPresent(prefix -> builder.group(prefix + "_" + variant.getRecipeGroup()));
			builder.unlockedBy(unlock, has(base)).save(output);
		});
	}

	public abstract static class Runner implements DataProvider
	{
		private final PackOutput.PathProvider recipes, advancements;
		private final CompletableFuture<HolderLookup.Provider> registries;

		protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries)
		{
			this.recipes = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
			this.advancements = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
			this.registries = registries;
		}

		protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

		@Override
		public CompletableFuture<?> run(CachedOutput cache)
		{
			return registries.thenCompose(lookup ->
			{
				Set<Identifier> ids = new HashSet<>();
				List<CompletableFuture<?>> saves = new ArrayList<>();
				createRecipeProvider(lookup, (id, recipe, advancement) ->
				{
					if (!ids.add(id))
						throw new IllegalStateException("Duplicate recipe " + id);
					saves.add(DataProvider.saveStable(cache, Jsons.of(recipe), recipes.json(id)));
					saves.add(DataProvider.saveStable(cache, Jsons.of(advancement.value()), advancements.json(advancement.id())));
				}).buildRecipes();
				return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
			});
		}
	}
}
