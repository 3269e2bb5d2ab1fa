/*
 * Generates the mod's recipe data during data generation. The nested Runner is handed to the
 * generator, which later calls createRecipeProvider with a resolved registry lookup and a recipe
 * output. buildRecipes then emits recipes for block families, wood, stonecutter variants, gem
 * tools and armour, food and ore cooking. Most recipes come from the inherited vanilla helpers or
 * from the private helpers below. Those helpers share the items lookup and the output, and build
 * each recipe id from item registry paths, so several recipes for one result get distinct ids.
 */
package com.zalrovia.glacidus.data;

import com.google.common.collect.ImmutableList;
import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusItems;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.data.recipes.packs.VanillaRecipeProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.neoforged.neoforge.common.Tags;

/**
 * Extends the vanilla recipe provider so its protected helpers (shaped, shapeless, slab,
 * planksFromLogs, woodFromLogs, generateRecipes, has) can be reused for mod items.
 */
public class GlacidusRecipeProv extends VanillaRecipeProvider
{
	/**
	 * Entry point registered with the data generator; it holds the pack output and the pending
	 * lookup until the lookup is ready for createRecipeProvider.
	 */
	public static class Runner extends RecipeProvider.Runner
	{
		public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup)
		{
			super(output, lookup);
		}

		@Override
		protected RecipeProvider createRecipeProvider(HolderLookup.Provider lookupProvider, RecipeOutput output)
		{
			// The provider's constructor is private, so this is the only way an instance is made,
			// and it always has both the lookup and the output.
			return new GlacidusRecipeProv(lookupProvider, output);
		}

		@Override
		public String getName()
		{
			// Label the data generator uses for this provider.
			return "glacidus Recipe Gen";
		}
	}

	/**
	 * Criterion name that every unlock condition here uses, except the ladder recipe, which uses
	 * "has_wood".
	 */
	private String hasItem = "has_item";

	/**
	 * Item registry lookup used by the static ShapedRecipeBuilder.shaped calls and to turn item
	 * tags into ingredients through getOrThrow.
	 */
	private HolderGetter<Item> items;
	
	private GlacidusRecipeProv(HolderLookup.Provider lookupProvider, RecipeOutput output)
	{
		super(lookupProvider, output);

		// lookupOrThrow fails right away if the provider has no item registry, so generation stops
		// before any recipe is built.
		this.items = lookupProvider.lookupOrThrow(Registries.ITEM);
	}

	@Override
	protected void buildRecipes()
	{
		// Block Sets
		this.generateForEnabledBlockFamilies(FeatureFlagSet.of(FeatureFlags.VANILLA));

		// Any item in the log tag crafts into 4 planks.
		this.planksFromLogs(GlacidusBlocks.underground_planks, GlacidusTags.Items.UNDERGROUND_LOGS, 4);
		// Uses the vanilla wood-from-log shape: four logs in a square make 3 wood.
		this.woodFromLogs(GlacidusBlocks.underground_wood, GlacidusBlocks.underground_log);
		this.woodFromLogs(GlacidusBlocks.stripped_underground_wood, GlacidusBlocks.stripped_underground_log);

		// Antinatric Stone
		stoneCutting(GlacidusBlocks.frozen_antinatric_stone, List.of(GlacidusBlocks.frozen_antinatric_stone_slab, GlacidusBlocks.frozen_antinatric_stone_stairs, GlacidusBlocks.frozen_antinatric_stone_bricks, GlacidusBlocks.frozen_antinatric_stone_brick_slab, GlacidusBlocks.frozen_antinatric_stone_brick_stairs, GlacidusBlocks.frozen_antinatric_stone_brick_wall, GlacidusBlocks.frozen_smooth_antinatric_stone, GlacidusBlocks.frozen_smooth_antinatric_stone_slab));
		// The thawed list has no smooth variants, unlike the frozen list above it.
		stoneCutting(GlacidusBlocks.thawed_antinatric_stone, List.of(GlacidusBlocks.thawed_antinatric_stone_slab, GlacidusBlocks.thawed_antinatric_stone_stairs, GlacidusBlocks.thawed_antinatric_stone_bricks, GlacidusBlocks.thawed_antinatric_stone_brick_slab, GlacidusBlocks.thawed_antinatric_stone_brick_stairs, GlacidusBlocks.thawed_antinatric_stone_brick_wall));

		// Brick products can also be cut from the bricks. They still get separate ids from the
		// stone-based cuts, because stoneCutting puts the ingredient path in the id, for example
		// frozen_antinatric_stone_brick_slab_stonecutting_frozen_antinatric_stone_bricks.
		stoneCutting(GlacidusBlocks.frozen_antinatric_stone_bricks, List.of(GlacidusBlocks.frozen_antinatric_stone_brick_slab, GlacidusBlocks.frozen_antinatric_stone_brick_stairs, GlacidusBlocks.frozen_antinatric_stone_brick_wall));
		stoneCutting(GlacidusBlocks.thawed_antinatric_stone_bricks, List.of(GlacidusBlocks.thawed_antinatric_stone_brick_slab, GlacidusBlocks.thawed_antinatric_stone_brick_stairs, GlacidusBlocks.thawed_antinatric_stone_brick_wall));

		stoneCutting(GlacidusBlocks.frozen_smooth_antinatric_stone, List.of(GlacidusBlocks.frozen_smooth_antinatric_stone_slab));
		// Adds the crafting-table slab recipe (three blocks in a row) beside the stonecutter one,
		// which has its own suffixed id.
		this.slab(RecipeCategory.BUILDING_BLOCKS, GlacidusBlocks.frozen_smooth_antinatric_stone_slab, GlacidusBlocks.frozen_smooth_antinatric_stone);

		// Crysium
		this.shapeless(RecipeCategory.MISC, GlacidusItems.crysium, 9).requires(GlacidusBlocks.crysium_block).unlockedBy(hasItem, has(GlacidusBlocks.crysium_block)).save(output, Glacidus.find(BuiltInRegistries.ITEM.getKey(GlacidusItems.crysium).getPath() + "_from_block"));
		// Any item in the crysium gem tag fills the 3x3 grid. This recipe keeps the default id
		// taken from the block's path, while the reverse recipe above uses a "_from_block" id, so
		// the plain crysium id is left free.
		this.shaped(RecipeCategory.MISC, GlacidusBlocks.crysium_block, 1).define('#', GlacidusTags.Items.GEMS_CRYSIUM).pattern("###").pattern("###").pattern("###").unlockedBy(hasItem, has(GlacidusTags.Items.GEMS_CRYSIUM)).save(output);
		// One crysium above one stick gives 2 bulbs. A one-column pattern fits in any column of
		// the grid.
		this.shaped(RecipeCategory.DECORATIONS, GlacidusBlocks.crysium_bulb, 2).define('#', Items.STICK).define('C', GlacidusItems.crysium).pattern("C").pattern("#").unlockedBy(hasItem, has(GlacidusItems.crysium)).save(output);

		// Eukeite
		TagKey<Item> stick = Tags.Items.RODS_WOODEN;
		// Tool recipes use the common wooden rods tag rather than the vanilla stick item, so any
		// stick in that tag is accepted.
		TagKey<Item> eukeiteTag = GlacidusTags.Items.GEMS_EUKEITE;
		// Sword: two gems stacked over one rod. The other tools change only the grid shape; the
		// '#' and 'X' keys mean the same thing throughout.
		this.shaped(RecipeCategory.COMBAT, GlacidusItems.eukeite_sword).define('#', stick).define('X', eukeiteTag).pattern("X").pattern("X").pattern("#").unlockedBy(hasItem, has(eukeiteTag)).save(output);
		this.shaped(RecipeCategory.TOOLS, GlacidusItems.eukeite_pickaxe).define('#', stick).define('X', eukeiteTag).pattern("XXX").pattern(" # ").pattern(" # ").unlockedBy(hasItem, has(eukeiteTag)).save(output);
		this.shaped(RecipeCategory.TOOLS, GlacidusItems.eukeite_axe).define('#', stick).define('X', eukeiteTag).pattern("XX").pattern("X#").pattern(" #").unlockedBy(hasItem, has(eukeiteTag)).save(output);
		this.shaped(RecipeCategory.TOOLS, GlacidusItems.eukeite_shovel).define('#', stick).define('X', eukeiteTag).pattern("X").pattern("#").pattern("#").unlockedBy(hasItem, has(eukeiteTag)).save(output);
		this.shaped(RecipeCategory.TOOLS, GlacidusItems.eukeite_hoe).define('#', stick).define('X', eukeiteTag).pattern("XX").pattern(" #").pattern(" #").unlockedBy(hasItem, has(eukeiteTag)).save(output);
		// Spear: gem in the top-right corner, rods going down and left. Vanilla shaped recipes
		// also match the mirrored diagonal.
		this.shaped(RecipeCategory.TOOLS, GlacidusItems.eukeite_spear).define('#', stick).define('X', eukeiteTag).pattern("  X").pattern(" # ").pattern("#  ").unlockedBy(hasItem, has(eukeiteTag)).save(output);

		// Glacidite
		TagKey<Item> glaciditeTag = GlacidusTags.Items.GEMS_GLACIDITE;
		// Armour patterns use only the gem tag. The two-row helmet and boots shapes can sit in
		// either the top or bottom two rows.
		this.shaped(RecipeCategory.COMBAT, GlacidusItems.glacidite_helmet).define('#', glaciditeTag).pattern("###").pattern("# #").unlockedBy(hasItem, has(glaciditeTag)).save(output);
		this.shaped(RecipeCategory.COMBAT, GlacidusItems.glacidite_chestplate).define('#', glaciditeTag).pattern("# #").pattern("###").pattern("###").unlockedBy(hasItem, has(glaciditeTag)).save(output);
		this.shaped(RecipeCategory.COMBAT, GlacidusItems.glacidite_leggings).define('#', glaciditeTag).pattern("###").pattern("# #").pattern("# #").unlockedBy(hasItem, has(glaciditeTag)).save(output);
		this.shaped(RecipeCategory.COMBAT, GlacidusItems.glacidite_boots).define('#', glaciditeTag).pattern("# #").pattern("# #").unlockedBy(hasItem, has(glaciditeTag)).save(output);

		// Same layouts as the eukeite set; only the material tag differs.
		this.shaped(RecipeCategory.COMBAT, GlacidusItems.glacidite_sword).define('#', stick).define('X', glaciditeTag).pattern("X").pattern("X").pattern("#").unlockedBy(hasItem, has(glaciditeTag)).save(output);
		this.shaped(RecipeCategory.TOOLS, GlacidusItems.glacidite_pickaxe).define('#', stick).define('X', glaciditeTag).pattern("XXX").pattern(" # ").pattern(" # ").unlockedBy(hasItem, has(glaciditeTag)).save(output);
		this.shaped(RecipeCategory.TOOLS, GlacidusItems.glacidite_axe).define('#', stick).define('X', glaciditeTag).pattern("XX").pattern("X#").pattern(" #").unlockedBy(hasItem, has(glaciditeTag)).save(output);
		this.shaped(RecipeCategory.TOOLS, GlacidusItems.glacidite_shovel).define('#', stick).define('X', glaciditeTag).pattern("X").pattern("#").pattern("#").unlockedBy(hasItem, has(glaciditeTag)).save(output);
		this.shaped(RecipeCategory.TOOLS, GlacidusItems.glacidite_hoe).define('#', stick).define('X', glaciditeTag).pattern("XX").pattern(" #").pattern(" #").unlockedBy(hasItem, has(glaciditeTag)).save(output);
		this.shaped(RecipeCategory.TOOLS, GlacidusItems.glacidite_spear).define('#', stick).define('X', glaciditeTag).pattern("  X").pattern(" # ").pattern("#  ").unlockedBy(hasItem, has(glaciditeTag)).save(output);

		// Merialces Hide
		Item merialcesHide = GlacidusItems.merialces_hide;
		// Hide armour takes the plain item rather than a tag, so only that exact item is accepted.
		this.shaped(RecipeCategory.COMBAT, GlacidusItems.merialces_hide_helmet).define('#', merialcesHide).pattern("###").pattern("# #").unlockedBy(hasItem, has(merialcesHide)).save(output);
		this.shaped(RecipeCategory.COMBAT, GlacidusItems.merialces_hide_chestplate).define('#', merialcesHide).pattern("# #").pattern("###").pattern("###").unlockedBy(hasItem, has(merialcesHide)).save(output);
		this.shaped(RecipeCategory.COMBAT, GlacidusItems.merialces_hide_leggings).define('#', merialcesHide).pattern("###").pattern("# #").pattern("# #").unlockedBy(hasItem, has(merialcesHide)).save(output);
		this.shaped(RecipeCategory.COMBAT, GlacidusItems.merialces_hide_boots).define('#', merialcesHide).pattern("# #").pattern("# #").unlockedBy(hasItem, has(merialcesHide)).save(output);

		// Miscellaneous
		Block planks = GlacidusBlocks.underground_planks;
		// The "bookshelves" group shows this recipe together with others in that recipe-book
		// group. It unlocks when the player gets a book, not the planks.
		this.shaped(RecipeCategory.BUILDING_BLOCKS, GlacidusBlocks.underground_bookshelf).define('#', planks).define('B', Items.BOOK).pattern("###").pattern("BBB").pattern("###").group("bookshelves").unlockedBy(hasItem, has(Items.BOOK)).save(output);
		this.shaped(RecipeCategory.BUILDING_BLOCKS, GlacidusBlocks.underground_chest).define('#', planks).pattern("###").pattern("# #").pattern("###").unlockedBy(hasItem, has(planks)).save(output);
		// 8 ladders from six sticks and one plank. It uses the vanilla stick item rather than the
		// rods tag.
		this.shaped(RecipeCategory.DECORATIONS, GlacidusBlocks.underground_ladder, 8).define('#', Items.STICK).define('P', planks).pattern("# #").pattern("#P#").pattern("# #").unlockedBy("has_wood", has(planks)).save(output);

		// Eight grapes around one glass bottle give one juice.
		this.shaped(RecipeCategory.FOOD, GlacidusItems.grape_juice).define('#', GlacidusItems.grapes).define('U', Items.GLASS_BOTTLE).pattern("###").pattern("#U#").pattern("###").unlockedBy(hasItem, has(GlacidusItems.grapes)).save(output);

		// Smoking
		this.smoking(RecipeCategory.FOOD, CookingBookCategory.FOOD, GlacidusItems.raw_porcali_flank, GlacidusItems.grilled_porcali_flank, 0.35F);
		// Each smoking call emits three recipes, for example raisins_from_smelting_grapes (200
		// ticks), raisins_from_smoking_grapes (100) and raisins_from_campfire_cooking_grapes
		// (600), each giving 0.1 experience.
		this.smoking(RecipeCategory.FOOD, CookingBookCategory.FOOD, GlacidusItems.grapes, GlacidusItems.raisins, 0.1F);

		// Blasting
		this.blasting(RecipeCategory.MISC, CookingBookCategory.MISC, GlacidusBlocks.eukeite_ore, GlacidusItems.eukeite, 0.8F);
		// Each blasting call emits a furnace recipe (200 ticks) and a blast furnace recipe (100
		// ticks) with the same experience, for example
		// glacidite_fragment_from_blasting_glacidite_ore.
		this.blasting(RecipeCategory.MISC, CookingBookCategory.MISC, GlacidusBlocks.glacidite_ore, GlacidusItems.glacidite_fragment, .9F);
		this.blasting(RecipeCategory.MISC, CookingBookCategory.MISC, GlacidusBlocks.opesium_ore, GlacidusItems.opesium, 0.5F);
		this.blasting(RecipeCategory.MISC, CookingBookCategory.MISC, GlacidusBlocks.pulsation_ore, GlacidusItems.pulsation_chunk, 0.6F);

		// Smelting
		cooking(RecipeCategory.BUILDING_BLOCKS, CookingBookCategory.BLOCKS, GlacidusBlocks.frozen_antinatric_stone, GlacidusBlocks.thawed_antinatric_stone, 0.1F);
		// The five-argument ItemLike cooking overload adds only a furnace recipe, at 200 ticks.
		cooking(RecipeCategory.BUILDING_BLOCKS, CookingBookCategory.BLOCKS, GlacidusBlocks.frozen_antinatric_stone_bricks, GlacidusBlocks.thawed_antinatric_stone_bricks, 0.1F);
	}
	
	/**
	 * Replaces the vanilla family source with GlacidusBlockFamilies; each family goes through the
	 * inherited generateRecipes with the given flags.
	 */
	protected void generateForEnabledBlockFamilies(FeatureFlagSet featureFlags)
	{
		GlacidusBlockFamilies.getFamilies().forEach(family -> this.generateRecipes(family, featureFlags));
	}

	/**
	 * Four of item in a 2x2 square give amount of output. The recipe is saved under the output's
	 * default id, so two calls for the same output would clash.
	 */
	private void simple2x2(RecipeCategory cat, ItemLike item, ItemLike output, int amount)
	{
		ShapedRecipeBuilder.shaped(items, cat, output, amount).define('#', item).pattern("##").pattern("##").unlockedBy(hasItem, has(item)).save(this.output);
	}

	private void simple2x2(RecipeCategory cat, ItemLike item, ItemLike output)
	{
		simple2x2(cat, item, output, 1);
	}

	/**
	 * Nine of item in a full grid give amount of output. It unlocks on the ingredient and, like
	 * simple2x2, is saved under the output's default id.
	 */
	private void simple3x3(RecipeCategory cat, ItemLike item, ItemLike output, int amount)
	{
		ShapedRecipeBuilder.shaped(items, cat, output, amount).define('#', item).pattern("###").pattern("###").pattern("###").unlockedBy(hasItem, has(item)).save(this.output);
	}

	private void simple3x3(RecipeCategory cat, ItemLike item, ItemLike output)
	{
		simple3x3(cat, item, output, 1);
	}

	/**
	 * Slab gives 6 from three in a row, and stairs give 4 from six in a step shape. Both builders
	 * are saved here, because slabs and stairs return them unsaved.
	 */
	private void slabsStairs(RecipeCategory cat, ItemLike block, ItemLike slab, ItemLike stair)
	{
		slabs(cat, block, slab).save(output);
		stairs(cat, block, stair).save(output);
	}

	private void slabsStairsWalls(RecipeCategory cat, ItemLike block, ItemLike slab, ItemLike stair, ItemLike wall)
	{
		// Adds a wall recipe to the slab and stair crafting recipes.
		slabsStairs(cat, block, slab, stair);
		walls(block, wall);
	}

	/**
	 * Adds stonecutter recipes for the slab and stair after the crafting ones. Their ids carry a
	 * "_stonecutting_" suffix, so they do not clash with the crafting ids.
	 */
	private void slabsStairs(RecipeCategory cat, ItemLike block, ItemLike slab, ItemLike stair, boolean withStoneCutting)
	{
		slabsStairs(cat, block, slab, stair);
		stoneCutting(block, ImmutableList.of(slab, stair));
	}

	private void slabsStairsWalls(RecipeCategory cat, ItemLike block, ItemLike slab, ItemLike stair, ItemLike wall, boolean withStoneCutting)
	{
		slabsStairsWalls(cat, block, slab, stair, wall);
		stoneCutting(block, ImmutableList.of(slab, stair, wall));
	}

	/**
	 * Returns the builder without saving it; the caller must call save or no recipe is written.
	 */
	private ShapedRecipeBuilder slabs(RecipeCategory cat, ItemLike ingredient, ItemLike slab)
	{
		return ShapedRecipeBuilder.shaped(items, cat, slab, 6).define('#', ingredient).pattern("###").unlockedBy(hasItem, has(ingredient));
	}

	private ShapedRecipeBuilder stairs(RecipeCategory cat, ItemLike ingredient, ItemLike stair)
	{
		// Step shape of six ingredients, with the solid corner at the bottom right, giving 4
		// stairs.
		return ShapedRecipeBuilder.shaped(items, cat, stair, 4).define('#', ingredient).pattern("#  ").pattern("## ").pattern("###").unlockedBy(hasItem, has(ingredient));
	}

	private void walls(ItemLike ingredient, ItemLike wall)
	{
		// Two full rows of the ingredient give 6 walls.
		ShapedRecipeBuilder.shaped(items, RecipeCategory.BUILDING_BLOCKS, wall, 6).define('#', ingredient).pattern("###").pattern("###").unlockedBy(hasItem, has(ingredient)).save(output);
	}

	/**
	 * Emits both the fence and the gate recipe for one plank type.
	 */
	private void fencesGates(ItemLike plank, ItemLike fence, ItemLike gate)
	{
		fences(plank, fence);
		gates(plank, gate);
	}

	private void fences(ItemLike plank, ItemLike fence)
	{
		// Two plank-rod-plank rows give 3 fences. getOrThrow throws if the rods tag is missing
		// from the lookup. The "wooden_fence" group lists these recipes together in the recipe
		// book.
		ShapedRecipeBuilder.shaped(items, RecipeCategory.BUILDING_BLOCKS, fence, 3).define('P', plank).define('S', Ingredient.of(items.getOrThrow(Tags.Items.RODS_WOODEN))).pattern("PSP").pattern("PSP").group("wooden_fence").unlockedBy(hasItem, has(plank)).save(output);
	}

	private void gates(ItemLike plank, ItemLike gate)
	{
		// Gate count is left at the builder's default of one.
		ShapedRecipeBuilder.shaped(items, RecipeCategory.BUILDING_BLOCKS, gate).define('P', plank).define('S', Ingredient.of(items.getOrThrow(Tags.Items.RODS_WOODEN))).pattern("SPS").pattern("SPS").group("wooden_fence_gate").unlockedBy(hasItem, has(plank)).save(output);
	}

	/**
	 * Writes one stonecutter recipe per result; an empty list writes nothing. A result that is a
	 * SlabBlock instance yields 2, anything else yields 1. Example: frozen_antinatric_stone with
	 * its slab gives 2 slabs under
	 * frozen_antinatric_stone_slab_stonecutting_frozen_antinatric_stone.
	 */
	private void stoneCutting(ItemLike ingredient, List<ItemLike> results)
	{
		results.forEach(result -> SingleItemRecipeBuilder.stonecutting(Ingredient.of(ingredient), RecipeCategory.BUILDING_BLOCKS, result, result instanceof SlabBlock ? 2 : 1).unlockedBy(hasItem, has(ingredient)).save(output, Glacidus.find(BuiltInRegistries.ITEM.getKey(result.asItem()).getPath() + "_stonecutting_" + BuiltInRegistries.ITEM.getKey(ingredient.asItem()).getPath())));
	}

	private void cooking(RecipeCategory category, CookingBookCategory cookingCategory, ItemLike ingredient, ItemLike result, float exp)
	{
		cooking(category, cookingCategory, ingredient, result, exp, 200, SmeltingRecipe::new, "smelting");
	}

	/**
	 * The id is the result path, "_from_", the cooking name, "_", then the ingredient path, passed
	 * to Glacidus.find. For example, eukeite_ore blasted becomes
	 * eukeite_from_blasting_eukeite_ore. This keeps furnace and blast furnace recipes for one
	 * result apart.
	 */
	private <T extends AbstractCookingRecipe> void cooking(RecipeCategory category, CookingBookCategory cookingCategory, ItemLike ingredient, ItemLike result, float exp, int time, AbstractCookingRecipe.Factory<T> factory, String cookName)
	{
		SimpleCookingRecipeBuilder.generic(Ingredient.of(ingredient), category, cookingCategory, result, exp, time, factory).unlockedBy(hasItem, has(ingredient)).save(output, Glacidus.find(BuiltInRegistries.ITEM.getKey(result.asItem()).getPath() + "_from_" + cookName + "_" + BuiltInRegistries.ITEM.getKey(ingredient.asItem()).getPath()));
	}

	/**
	 * The group is put both in the recipe-book group and in the id, for example
	 * result_from_group_smelting_ingredient.
	 */
	private <T extends AbstractCookingRecipe> void cooking(RecipeCategory category, CookingBookCategory cookingCategory, ItemLike ingredient, ItemLike result, float exp, int time, AbstractCookingRecipe.Factory<T> factory, String group, String cookName)
	{
		SimpleCookingRecipeBuilder.generic(Ingredient.of(ingredient), category, cookingCategory, result, exp, time, factory).unlockedBy(hasItem, has(ingredient)).group(group).save(output, Glacidus.find(BuiltInRegistries.ITEM.getKey(result.asItem()).getPath() + "_from_" + group + "_" + cookName + "_" + BuiltInRegistries.ITEM.getKey(ingredient.asItem()).getPath()));
	}

	/**
	 * Writes three recipes with the same experience: furnace at 200 ticks, smoker at 100, campfire
	 * at 600.
	 */
	private void smoking(RecipeCategory category, CookingBookCategory cookingCategory, ItemLike ingredient, ItemLike result, float exp)
	{
		cooking(category, cookingCategory, ingredient, result, exp, 200, SmeltingRecipe::new, "smelting");
		cooking(category, cookingCategory, ingredient, result, exp, 100, SmokingRecipe::new, "smoking");
		cooking(category, cookingCategory, ingredient, result, exp, 600, CampfireCookingRecipe::new, "campfire_cooking");
	}

	/**
	 * Writes a furnace recipe at 200 ticks and a blast furnace recipe at 100.
	 */
	private void blasting(RecipeCategory category, CookingBookCategory cookingCategory, ItemLike ingredient, ItemLike result, float exp)
	{
		cooking(category, cookingCategory, ingredient, result, exp, 200, SmeltingRecipe::new, "smelting");
		cooking(category, cookingCategory, ingredient, result, exp, 100, BlastingRecipe::new, "blasting");
	}

	/**
	 * Several ingredients can make one result here, since each id includes the ingredient path.
	 * With no ingredients given, nothing is written.
	 */
	private void groupBlasting(RecipeCategory category, CookingBookCategory cookingCategory, ItemLike result, float exp, String group, ItemLike... ingredients)
	{
		for (ItemLike ingredient : ingredients)
		{
			cooking(category, cookingCategory, ingredient, result, exp, 200, SmeltingRecipe::new, group, "smelting");
			cooking(category, cookingCategory, ingredient, result, exp, 100, BlastingRecipe::new, group, "blasting");
		}
	}

	/**
	 * Tag-based furnace recipe at 200 ticks.
	 */
	private void cooking(RecipeCategory category, CookingBookCategory cookingCategory, TagKey<Item> ingredient, ItemLike result, float exp)
	{
		cooking(category, cookingCategory, ingredient, result, exp, 200, SmeltingRecipe::new, "smelting");
	}

	private <T extends AbstractCookingRecipe> void cooking(RecipeCategory cat, CookingBookCategory cookingCategory, TagKey<Item> ingredient, ItemLike result, float exp, int time, AbstractCookingRecipe.Factory<T> recipeFactory, String cookName)
	{
		// The tag is turned into an ingredient through items.getOrThrow, which throws if the tag
		// is unknown. The id has no ingredient part (result_from_smelting), so each result can
		// have only one tag recipe per cooking type.
		SimpleCookingRecipeBuilder.generic(Ingredient.of(items.getOrThrow(ingredient)), cat, cookingCategory, result, exp, time, recipeFactory).unlockedBy(hasItem, has(ingredient)).save(output, Glacidus.find(BuiltInRegistries.ITEM.getKey(result.asItem()).getPath() + "_from_" + cookName));
	}

	/**
	 * Holds a wood type's log tag and every block made from it, so one value can describe the
	 * whole set.
	 */
	protected record WoodMap(TagKey<Item> logTag, ItemLike log, ItemLike wood, ItemLike strippedLog, ItemLike strippedWood, ItemLike plank, ItemLike slab, ItemLike stair, ItemLike pressurePlate, ItemLike button, ItemLike door, ItemLike trapdoor, ItemLike fence, ItemLike gate, ItemLike sign, ItemLike hangingSign)
	{
	}

	/**
	 * Holds a material's item and block with their tags, plus its armour and tool items, as one
	 * value.
	 */
	protected record OreMap(TagKey<Item> materialTag, ItemLike material, TagKey<Item> blockTag, ItemLike block, ItemLike chestplate, ItemLike leggings, ItemLike boots, ItemLike helmet, ItemLike sword, ItemLike pickaxe, ItemLike axe, ItemLike shovel, ItemLike hoe)
	{
	}
}
