/*
 * After Launcher.load, checks the item registry against GlacidusItems and checks the creative
 * tabs' contents. Each public field must be registered under its own name, and the glacium bucket
 * and its fluid must point at each other. The mod's tab must keep a fixed order and leave out
 * artifacts. The vanilla tools and spawn egg tabs must gain only the expected entries, in the
 * expected places.
 */
package com.zalrovia.glacidus.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.Glacidus;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/** Items and tabs: the loaded mod's items, block items and creative tab entries. */
class ItemRegistrationTest
{
	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	private static List<Item> items(CreativeModeTab tab)
	{
		return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
	}

	private static CreativeModeTab tab(net.minecraft.resources.ResourceKey<CreativeModeTab> key)
	{
		return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key);
	}

	@Test
	void everyItemFieldIsRegisteredUnderItsName() throws ReflectiveOperationException
	{
		// Fields are read with a null target, so each public field must be static; the field name
		// serves as the failure message.
		for (Field field : GlacidusItems.class.getFields())
			assertSame(field.get(null), BuiltInRegistries.ITEM.getValue(Glacidus.locate(field.getName())), field.getName());

		assertSame(GlacidusFluids.GLACIUM.get(), ((BucketItem) GlacidusItems.glacium_bucket).content);
		assertSame(GlacidusItems.glacium_bucket, GlacidusFluids.GLACIUM.get().getBucket());
		assertTrue(GlacidusBlocks.blockItems.isEmpty());
	}

	@Test
	void theModsTabListsItsContentInOrderWithTheEggsLast()
	{
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Glacidus.locate("all_items"));
		List<Item> items = items(tab);

		assertSame(GlacidusBlocks.glacidus_portal.asItem(), tab.getIconItem().getItem());

		assertEquals(List.of(GlacidusBlocks.glacidus_portal_frame.asItem(), GlacidusBlocks.glacidus_booster.asItem(), GlacidusBlocks.lumicia_sapling.asItem()), items.subList(0, 3));
		assertEquals(items.indexOf(GlacidusBlocks.pulsation_ore.asItem()) + 1, items.indexOf(GlacidusItems.glacium_bucket));
		// Sorted by id, not by the order they were registered in.
		assertEquals(List.of(GlacidusItems.drop_spider_spawn_egg, GlacidusItems.frigispitor_spawn_egg, GlacidusItems.merialces_spawn_egg, GlacidusItems.morprous_spawn_egg, GlacidusItems.porcali_spawn_egg), items.subList(items.size() - 5, items.size()));
		assertEquals(GlacidusItems.glacidite_boots, items.get(items.size() - 6));
		// The artifacts stay out of the tab.
		assertTrue(items.stream().noneMatch(i -> BuiltInRegistries.ITEM.getKey(i).getPath().startsWith("artifact")));
	}

	@Test
	void spawnEggsAndTheBucketJoinTheVanillaTabs()
	{
		List<Item> tools = items(tab(CreativeModeTabs.TOOLS_AND_UTILITIES));
		assertEquals(tools.indexOf(Items.LAVA_BUCKET) + 1, tools.indexOf(GlacidusItems.glacium_bucket));
		// Right after the lava bucket and not last, so the bucket is inserted in place rather than
		// appended.
		assertNotEquals(tools.size() - 1, tools.indexOf(GlacidusItems.glacium_bucket));

		List<Item> eggs = items(tab(CreativeModeTabs.SPAWN_EGGS));
		// The tab's last five entries must equal the list GlacidusCreativeTabs.SPAWN_EGGS holds,
		// in that order.
		assertEquals(GlacidusCreativeTabs.SPAWN_EGGS.get(), eggs.subList(eggs.size() - 5, eggs.size()));
		// The bucket is the only item of the mod's namespace in the tools tab.
		assertEquals(List.of(GlacidusItems.glacium_bucket), tools.stream().filter(i -> BuiltInRegistries.ITEM.getKey(i).getNamespace().equals(Glacidus.MODID)).toList());
	}
}
