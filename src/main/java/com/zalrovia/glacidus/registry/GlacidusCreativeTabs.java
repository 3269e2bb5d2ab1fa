/*
 * Puts the mod's blocks and items into the creative menus. A RegisterEvent handler registers the
 * mod's own tab, which lists the mod's entries in a fixed written order and then its spawn eggs. A
 * BuildCreativeModeTabContentsEvent handler adds those same spawn eggs to the vanilla spawn-egg
 * tab and places the glacium bucket after the lava bucket in tools and utilities. Both tabs read
 * one cached spawn-egg list, which is built from the item registry the first time it is read, so
 * it must not be read before all items are registered. printMissingItems is a diagnostic that
 * prints the mod's item ids absent from a tab's parent entries.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.util.Lazy;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "glacidus")
public class GlacidusCreativeTabs implements IModBusEvent
{

	/**
	 * Lazy runs the registry scan on the first get() and returns the cached list after that, so an
	 * item registered after that first call would not appear in either tab.
	 */
	public static final Lazy<List<Item>> SPAWN_EGGS = Lazy.of(() ->
	{
		// Keeps only SpawnEggItem instances whose registry id has the "glacidus" namespace, then
		// sorts them by id. Because every kept id shares that namespace, the result is
		// alphabetical by path; for example, a path starting with "a" sorts before one starting
		// with "b".
		return BuiltInRegistries.ITEM.stream().filter(item -> BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("glacidus") && item instanceof SpawnEggItem)
				.sorted((o, n) -> BuiltInRegistries.ITEM.getKey(o).compareTo(BuiltInRegistries.ITEM.getKey(n))).collect(Collectors.toList());
	});

	/**
	 * Runs once for each tab being built. The two tab checks are independent, so a tab that
	 * matches neither check is left untouched.
	 */
	@SubscribeEvent
	public static void modifyExisting(BuildCreativeModeTabContentsEvent event)
	{
		var tab = event.getTabKey();

		// accept appends, so the mod's eggs follow the vanilla eggs already in that tab.
		if (tab.equals(CreativeModeTabs.SPAWN_EGGS))
			for (Item item : SPAWN_EGGS.get())
				event.accept(item);

		// Uses the local helper so the bucket sits directly after the vanilla lava bucket rather
		// than at the end of the tab.
		if (tab.equals(CreativeModeTabs.TOOLS_AND_UTILITIES))
			insertAfter(event, List.of(GlacidusItems.glacium_bucket), Items.LAVA_BUCKET);
	}

	@SubscribeEvent
	public static void init(RegisterEvent event)
	{
		// The tab is registered under the mod's "all_items" id and built lazily by the supplier.
		// Its title reuses the advancement root's translation key, so both show the same text.
		event.register(Registries.CREATIVE_MODE_TAB, Glacidus.locate("all_items"), () -> CreativeModeTab.builder()
				.icon(() -> GlacidusBlocks.glacidus_portal.asItem().getDefaultInstance()).title(Component.translatable("advancements.glacidus.root.title")).displayItems((params, output) ->
				{
					// The order of these accept calls is the order in which entries appear in the
					// tab, so place new entries beside their related group.
					output.accept(GlacidusBlocks.glacidus_portal_frame);
					output.accept(GlacidusBlocks.glacidus_booster);

					output.accept(GlacidusBlocks.lumicia_sapling);
					output.accept(GlacidusBlocks.underground_leaves);
					output.accept(GlacidusBlocks.underground_log);
					output.accept(GlacidusBlocks.underground_wood);
					output.accept(GlacidusBlocks.stripped_underground_log);
					output.accept(GlacidusBlocks.stripped_underground_wood);
					output.accept(GlacidusBlocks.underground_planks);
					output.accept(GlacidusBlocks.underground_stairs);
					output.accept(GlacidusBlocks.underground_slab);
					output.accept(GlacidusBlocks.underground_fence);
					output.accept(GlacidusBlocks.underground_fence_gate);
					output.accept(GlacidusBlocks.underground_door);
					output.accept(GlacidusBlocks.underground_trapdoor);
					output.accept(GlacidusBlocks.underground_pressure_plate);
					output.accept(GlacidusBlocks.underground_button);
					output.accept(GlacidusBlocks.underground_ladder);
					output.accept(GlacidusBlocks.underground_bookshelf);
					output.accept(GlacidusBlocks.underground_chest);

					output.accept(GlacidusBlocks.lumicia_vine);
					output.accept(GlacidusBlocks.short_lumicia_grass);
					output.accept(GlacidusBlocks.tall_lumicia_grass);
					output.accept(GlacidusBlocks.lumicia_grass_block);
					output.accept(GlacidusBlocks.lumicia_dirt);
					output.accept(GlacidusBlocks.dead_lumicia_stalk);

					output.accept(GlacidusBlocks.crysial_flower);
					output.accept(GlacidusBlocks.pulphorus_flower);
					output.accept(GlacidusBlocks.solegia_flower);
					output.accept(GlacidusBlocks.aurantiacus_flower);
					output.accept(GlacidusBlocks.flavula_flower);

					output.accept(GlacidusBlocks.frozen_antinatric_stone);
					output.accept(GlacidusBlocks.frozen_antinatric_stone_stairs);
					output.accept(GlacidusBlocks.frozen_antinatric_stone_slab);
					output.accept(GlacidusBlocks.frozen_antinatric_stone_bricks);
					output.accept(GlacidusBlocks.frozen_antinatric_stone_brick_stairs);
					output.accept(GlacidusBlocks.frozen_antinatric_stone_brick_slab);
					output.accept(GlacidusBlocks.frozen_antinatric_stone_brick_wall);

					output.accept(GlacidusBlocks.frozen_smooth_antinatric_stone);
					output.accept(GlacidusBlocks.frozen_smooth_antinatric_stone_slab);

					output.accept(GlacidusBlocks.thawed_antinatric_stone);
					output.accept(GlacidusBlocks.thawed_antinatric_stone_stairs);
					output.accept(GlacidusBlocks.thawed_antinatric_stone_slab);
					output.accept(GlacidusBlocks.thawed_antinatric_stone_bricks);
					output.accept(GlacidusBlocks.thawed_antinatric_stone_brick_stairs);
					output.accept(GlacidusBlocks.thawed_antinatric_stone_brick_slab);
					output.accept(GlacidusBlocks.thawed_antinatric_stone_brick_wall);
					output.accept(GlacidusBlocks.frozen_antinatric_formation);

					output.accept(GlacidusItems.grapes);
					output.accept(GlacidusItems.raisins);
					output.accept(GlacidusItems.grape_juice);
					output.accept(GlacidusItems.raw_porcali_flank);
					output.accept(GlacidusItems.grilled_porcali_flank);
					output.accept(GlacidusItems.merialces_hide);

					output.accept(GlacidusItems.residuum);
					output.accept(GlacidusItems.crysium);
					output.accept(GlacidusItems.eukeite);
					output.accept(GlacidusItems.glacidite_fragment);
					output.accept(GlacidusItems.opesium);
					output.accept(GlacidusItems.pulsation_chunk);

					output.accept(GlacidusBlocks.crysium_bulb);
					output.accept(GlacidusBlocks.crysium_deposit);
					output.accept(GlacidusBlocks.crysium_block);
					output.accept(GlacidusBlocks.eukeite_ore);
					output.accept(GlacidusBlocks.glacidite_ore);
					output.accept(GlacidusBlocks.opesium_ore);
					output.accept(GlacidusBlocks.pulsation_ore);

					output.accept(GlacidusItems.glacium_bucket);

					output.accept(GlacidusItems.eukeite_sword);
					output.accept(GlacidusItems.eukeite_shovel);
					output.accept(GlacidusItems.eukeite_pickaxe);
					output.accept(GlacidusItems.eukeite_axe);
					output.accept(GlacidusItems.eukeite_hoe);
					output.accept(GlacidusItems.eukeite_spear);

					output.accept(GlacidusItems.glacidite_sword);
					output.accept(GlacidusItems.glacidite_shovel);
					output.accept(GlacidusItems.glacidite_pickaxe);
					output.accept(GlacidusItems.glacidite_axe);
					output.accept(GlacidusItems.glacidite_hoe);
					output.accept(GlacidusItems.glacidite_spear);

					output.accept(GlacidusItems.merialces_hide_helmet);
					output.accept(GlacidusItems.merialces_hide_chestplate);
					output.accept(GlacidusItems.merialces_hide_leggings);
					output.accept(GlacidusItems.merialces_hide_boots);

					output.accept(GlacidusItems.glacidite_helmet);
					output.accept(GlacidusItems.glacidite_chestplate);
					output.accept(GlacidusItems.glacidite_leggings);
					output.accept(GlacidusItems.glacidite_boots);

					// The eggs are appended after every hand-listed entry, using the same sorted
					// list as the vanilla spawn-egg tab.
					for (Item item : SPAWN_EGGS.get())
						output.accept(item);

				}).build());
	}

	/**
	 * First finds the first parent entry whose item is the target. Each given item is then
	 * inserted after the previously inserted stack, so the list order is kept. For example,
	 * passing [A, B] with the lava bucket as target gives lava bucket, A, B.
	 */
	private static void insertAfter(BuildCreativeModeTabContentsEvent event, List<ItemLike> items, ItemLike target)
	{
		ItemStack currentStack = null;
		for (var e : event.getParentEntries())
			if (e.getItem() == target)
			{
				currentStack = e;
				break;
			}

		for (var item : items)
			event.insertAfter(currentStack, currentStack = item.asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
	}

	/**
	 * Gathers the items already in the tab's parent entries, then prints the registry id of each
	 * "glacidus" item that is not among them. Any exception is printed and swallowed, so calling
	 * it never interrupts tab building.
	 */
	protected static void printMissingItems(BuildCreativeModeTabContentsEvent event)
	{
		try
		{
			// A set gives a constant-time contains check for each registry item in the filter
			// below.
			Set<Item> items = new HashSet<>();
			for (var e : event.getParentEntries())
				items.add(e.getItem());

			var missing = BuiltInRegistries.ITEM.stream().filter(item -> BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("glacidus") && !items.contains(item)).collect(Collectors.toList());
			for (var e : missing)
				System.out.println(BuiltInRegistries.ITEM.getKey(e));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
