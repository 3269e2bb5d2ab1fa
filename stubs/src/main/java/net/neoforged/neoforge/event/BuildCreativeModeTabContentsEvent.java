// Stand-in, not the real game.
package net.neoforged.neoforge.event;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output
{
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemStack> parentEntries;
	private final List<ItemStack> searchEntries;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> parentEntries, List<ItemStack> searchEntries)
	{
		this.tabKey = tabKey;
		this.parentEntries = parentEntries;
		this.searchEntries = searchEntries;
	}

	public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
	public List<ItemStack> getParentEntries() { return List.copyOf(parentEntries); }

	/** Index of the entry of the same item, or -1. */
	public static int indexOf(List<ItemStack> entries, ItemStack stack)
	{
		for (int i = 0; i < entries.size(); i++)
			if (ItemStack.isSameItemSameComponents(entries.get(i), stack))
				return i;
		return -1;
	}

	@Override
	public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility)
	{
		insert(stack, visibility, parentEntries.size(), searchEntries.size());
	}

	public void insertAfter(ItemStack existing, ItemStack stack, CreativeModeTab.TabVisibility visibility)
	{
		insert(stack, visibility, target(parentEntries, existing, visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) + 1, target(searchEntries, existing, visibility != CreativeModeTab.TabVisibility.PARENT_TAB_ONLY) + 1);
	}

	private static int target(List<ItemStack> entries, ItemStack existing, boolean used)
	{
		int index = indexOf(entries, existing);
		if (used && index < 0)
			throw new IllegalArgumentException("Not in the tab: " + existing);
		return index;
	}

	private void insert(ItemStack stack, CreativeModeTab.TabVisibility visibility, int parentIndex, int searchIndex)
	{
		if (stack.getCount() != 1)
			throw new IllegalArgumentException("A tab holds single items, not " + stack);
		if (indexOf(parentEntries, stack) >= 0 || indexOf(searchEntries, stack) >= 0)
			throw new IllegalArgumentException("Already in the tab: " + stack);
		if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY)
			parentEntries.add(parentIndex, stack);
		if (visibility != CreativeModeTab.TabVisibility.PARENT_TAB_ONLY)
			searchEntries.add(searchIndex, stack);
	}
}
