/*
 * Builds the mod's items and registers them through the item RegisterEvent, keeping each one in a
 * public static field that stays null until init has run. init stores the event in a static field
 * first, because register submits items through that field. It then registers pending block items,
 * spawn eggs, tools, foods, materials, artifacts, the glacium bucket and armor. register creates
 * Item.Properties, falling back to empty defaults, stamps them with the item's resource key,
 * builds the item and hands that same instance to the event.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.item.GlacidusArmorMaterial;
import com.zalrovia.glacidus.item.GlacidusFoods;
import com.zalrovia.glacidus.item.GlacidusItemTiers;
import com.zalrovia.glacidus.item.tool.EukeiteAxeItem;
import com.zalrovia.glacidus.item.tool.EukeiteHoeItem;
import com.zalrovia.glacidus.item.tool.EukeitePickaxeItem;
import com.zalrovia.glacidus.item.tool.EukeiteShovelItem;
import com.zalrovia.glacidus.item.tool.EukeiteSpearItem;
import com.zalrovia.glacidus.item.tool.EukeiteSwordItem;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.neoforge.registries.RegisterEvent;

public class GlacidusItems
{
	// @formatter:off

	public static Item
	eukeite_pickaxe, eukeite_axe, eukeite_shovel, eukeite_hoe, eukeite_sword, eukeite_spear,
	glacidite_pickaxe, glacidite_axe, glacidite_shovel, glacidite_hoe, glacidite_sword, glacidite_spear,
	grapes, raw_porcali_flank, grilled_porcali_flank, grape_juice, raisins,
	eukeite, glacidite_fragment, crysium, opesium, pulsation_chunk,
	merialces_hide_helmet, merialces_hide_chestplate, merialces_hide_leggings, merialces_hide_boots,
	glacidite_helmet, glacidite_chestplate, glacidite_leggings, glacidite_boots,
	merialces_hide, residuum, glacium_bucket,
	artifact_1, artifact_2, artifact_3, artifact_4, artifact_5, artifact_6,
	porcali_spawn_egg, merialces_spawn_egg, drop_spider_spawn_egg, morprous_spawn_egg, frigispitor_spawn_egg;

	// @formatter:on

	private static RegisterEvent registryEvent;

	public static void init(RegisterEvent event)
	{
		// Must come before any register call below, since register reads registryEvent to submit
		// each item.
		registryEvent = event;

		registerBlockItems();

		// Entity types are wrapped in suppliers so the GlacidusEntityTypes fields are read when a
		// supplier is called, not while this line runs.
		porcali_spawn_egg = ItemReg.spawnEgg("porcali_spawn_egg", () -> GlacidusEntityTypes.PORCALI);
		merialces_spawn_egg = ItemReg.spawnEgg("merialces_spawn_egg", () -> GlacidusEntityTypes.MERIALCES);
		drop_spider_spawn_egg = ItemReg.spawnEgg("drop_spider_spawn_egg", () -> GlacidusEntityTypes.DROP_SPIDER);
		morprous_spawn_egg = ItemReg.spawnEgg("morprous_spawn_egg", () -> GlacidusEntityTypes.MORPROUS);
		frigispitor_spawn_egg = ItemReg.spawnEgg("frigispitor_spawn_egg", () -> GlacidusEntityTypes.FRIGISPITOR);

		// @formatter:off
		
		eukeite_sword = register("eukeite_sword", (p) -> new EukeiteSwordItem(p, GlacidusItemTiers.EUKEITE, 3.0F, -2.4F));
		// The eukeite tool classes differ in argument order: the sword and spear take the
		// properties first, while the other tools take them last.
		eukeite_pickaxe = register("eukeite_pickaxe", (p) -> new EukeitePickaxeItem(GlacidusItemTiers.EUKEITE, 1, -2.8F, p));		
		eukeite_axe = register("eukeite_axe", (p) -> new EukeiteAxeItem(GlacidusItemTiers.EUKEITE, 6, -3.1F, p));
		eukeite_shovel = register("eukeite_shovel", (p) -> new EukeiteShovelItem(GlacidusItemTiers.EUKEITE, 1.5F, -3, p));
		eukeite_hoe = register("eukeite_hoe", (p) -> new EukeiteHoeItem(GlacidusItemTiers.EUKEITE, 0, -1, p));
		eukeite_spear = register("eukeite_spear", (p) -> new EukeiteSpearItem(p, GlacidusItemTiers.EUKEITE, 0.95F, 0.95F, 0.6F, 2.5F, 11, 6.75F, 5.1F, 11.25F, 4.6F));

		// Glacidite tools use ItemReg helpers with the same numbers as their eukeite counterparts,
		// except the axe (5 and -3 instead of 6 and -3.1) and the hoe's second number (0 instead
		// of -1).
		glacidite_sword = ItemReg.sword("glacidite_sword", GlacidusItemTiers.GLACIDITE, 3, -2.4F);
		glacidite_pickaxe = ItemReg.pickaxe("glacidite_pickaxe", GlacidusItemTiers.GLACIDITE, 1, -2.8F);
		glacidite_axe = ItemReg.axe("glacidite_axe", GlacidusItemTiers.GLACIDITE, 5, -3);
		glacidite_shovel = ItemReg.shovel("glacidite_shovel", GlacidusItemTiers.GLACIDITE, 1.5F, -3);
		glacidite_hoe = ItemReg.hoe("glacidite_hoe", GlacidusItemTiers.GLACIDITE, 0, 0);
		glacidite_spear = ItemReg.spear("glacidite_spear", GlacidusItemTiers.GLACIDITE, 1.05F, 1.075F, 0.5F, 3, 10, 6.5F, 5.1F, 10, 4.6F);

		grapes = ItemReg.food("grapes", GlacidusFoods.GRAPES, GlacidusFoods.GRAPE_CONSUMABLE);
		// Grape juice stacks to four and leaves a glass bottle both when used in crafting and
		// after it is consumed.
		grape_juice = register("grape_juice", Item::new, () -> props().stacksTo(4).craftRemainder(Items.GLASS_BOTTLE).usingConvertsTo(Items.GLASS_BOTTLE).food(GlacidusFoods.GRAPE_JUICE, GlacidusFoods.GRAPE_JUICE_CONSUMABLE));
		raisins = ItemReg.food("raisins", GlacidusFoods.RAISINS, GlacidusFoods.GRAPE_CONSUMABLE);
		raw_porcali_flank = ItemReg.food("raw_porcali_flank", GlacidusFoods.RAW_PORCALI_FLANK);
		grilled_porcali_flank = ItemReg.food("grilled_porcali_flank", GlacidusFoods.GRILLED_PORCALI_FLANK);

		eukeite = ItemReg.basic("eukeite");
		crysium = ItemReg.basic("crysium");
		glacidite_fragment = ItemReg.basic("glacidite_fragment");
		opesium = ItemReg.basic("opesium");
		pulsation_chunk = ItemReg.basic("pulsation_chunk");
		merialces_hide = ItemReg.basic("merialces_hide");
		residuum = ItemReg.basic("residuum");

		artifact_1 = ItemReg.artifact("artifact_1");
		artifact_2 = ItemReg.artifact("artifact_2");
		artifact_3 = ItemReg.artifact("artifact_3");
		artifact_4 = ItemReg.artifact("artifact_4");
		artifact_5 = ItemReg.artifact("artifact_5");
		artifact_6 = ItemReg.artifact("artifact_6");

		// GLACIUM.get() runs at this point, so the glacium fluid value must already be available
		// when items register. The bucket builds its own properties, stacks to one and turns back
		// into an empty bucket after use.
		glacium_bucket = register("glacium_bucket", (p) -> new BucketItem(GlacidusFluids.GLACIUM.get(), p), () -> new Item.Properties().usingConvertsTo(Items.BUCKET).stacksTo(1));

		merialces_hide_helmet = ItemReg.armor("merialces_hide_helmet", GlacidusArmorMaterial.MERIALCES_HIDE, ArmorType.HELMET);
		merialces_hide_chestplate = ItemReg.armor("merialces_hide_chestplate", GlacidusArmorMaterial.MERIALCES_HIDE, ArmorType.CHESTPLATE);
		merialces_hide_leggings = ItemReg.armor("merialces_hide_leggings", GlacidusArmorMaterial.MERIALCES_HIDE, ArmorType.LEGGINGS);
		merialces_hide_boots = ItemReg.armor("merialces_hide_boots", GlacidusArmorMaterial.MERIALCES_HIDE, ArmorType.BOOTS);

		glacidite_helmet = ItemReg.armor("glacidite_helmet", GlacidusArmorMaterial.GLACIDITE, ArmorType.HELMET);
		glacidite_chestplate = ItemReg.armor("glacidite_chestplate", GlacidusArmorMaterial.GLACIDITE, ArmorType.CHESTPLATE);
		glacidite_leggings = ItemReg.armor("glacidite_leggings", GlacidusArmorMaterial.GLACIDITE, ArmorType.LEGGINGS);
		glacidite_boots = ItemReg.armor("glacidite_boots", GlacidusArmorMaterial.GLACIDITE, ArmorType.BOOTS);

		// @formatter:on

		registerBlockItems();
	}

	/**
	 * Registers whatever block items GlacidusBlocks has collected, then empties the list. init
	 * calls this both before and after its own items; because the list is emptied, the second call
	 * only registers a list that was put in place in between.
	 */
	private static void registerBlockItems()
	{
		// The item is named after its block's registry path, so a block whose key path is
		// ice_brick yields an item registered as ice_brick; the block must already be registered
		// for getKey to resolve. The lambda ignores p, so the prebuilt block item keeps its own
		// properties and the keyed properties that register builds are dropped.
		GlacidusBlocks.blockItems.forEach(blockItem -> register(BuiltInRegistries.BLOCK.getKey(blockItem.getBlock()).getPath(), p -> blockItem));
		// Replacing the field with an immutable empty list, rather than reusing the old one, keeps
		// the same block items from being registered again.
		GlacidusBlocks.blockItems = List.of();
	}

	static Item register(String name, Function<Item.Properties, Item> itemFunc)
	{
		return register(name, itemFunc, null);
	}

	static Item register(String name, Function<Item.Properties, Item> itemFunc, @Nullable Supplier<Item.Properties> newProps)
	{
		// With no supplier, each item gets fresh default properties.
		if (newProps == null)
			newProps = () -> props();

		// The id is set on the properties before the item is constructed, because the Item
		// constructor reads its id from those properties.
		Item.Properties props = newProps.get().setId(key(name));
		Item item = itemFunc.apply(props);
		// The supplier hands back the instance that was already built, so the field the caller
		// assigns and the registry entry are the same object.
		registryEvent.register(Registries.ITEM, Glacidus.locate(name), () -> item);
		return item;
	}

	private static ResourceKey<Item> key(String path)
	{
		return ResourceKey.create(Registries.ITEM, Glacidus.locate(path));
	}

	private static final Item.Properties props()
	{
		return new Item.Properties();
	}
}
