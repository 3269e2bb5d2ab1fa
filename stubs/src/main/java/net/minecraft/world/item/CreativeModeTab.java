// Stand-in, not the real game.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class CreativeModeTab
{
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	private List<ItemStack> displayItems = List.of();

	/**
	 * The display name is dropped in this stub; Minecraft keeps it and returns it from
	 * getDisplayName.
	 */
	CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, DisplayItemsGenerator displayItemsGenerator)
	{
		this.iconGenerator = iconGenerator;
		this.displayItemsGenerator = displayItemsGenerator;
	}

	public static Builder builder() { return new Builder(); }

	/**
	 * The supplier runs on every call here, while Minecraft builds the icon once and caches it.
	 */
	public ItemStack getIconItem() { return iconGenerator.get(); }
	public List<ItemStack> getDisplayItems() { return displayItems; }

	/** As NeoForge does: the generator fills the lists, then BuildCreativeModeTabContentsEvent goes to the mods. */
	public void buildContents(ItemDisplayParameters parameters)
	{
		List<ItemStack> parent = new ArrayList<>();
		List<ItemStack> search = new ArrayList<>();
		displayItemsGenerator.accept(parameters, (stack, visibility) ->
		{
			if (stack.getCount() != 1)
				throw new IllegalArgumentException("A tab holds single items");
			if (BuildCreativeModeTabContentsEvent.indexOf(parent, stack) >= 0 || BuildCreativeModeTabContentsEvent.indexOf(search, stack) >= 0)
				throw new IllegalStateException("Already in the tab: " + stack);
			if (visibility != TabVisibility.SEARCH_TAB_ONLY)
				parent.add(stack);
			if (visibility != TabVisibility.PARENT_TAB_ONLY)
				search.add(stack);
		});
		standin.Launcher.get().modBus().post(new BuildCreativeModeTabContentsEvent(BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(this).orElseThrow(), parent, search));
		// Only the parent list is kept; the search list is thrown away, unlike Minecraft, which
		// keeps it for the search tab.
		this.displayItems = List.copyOf(parent);
	}

	public static class Builder
	{
		private Component displayName = Component.empty();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

		public Builder title(Component title) { this.displayName = title; return this; }
		public Builder icon(Supplier<ItemStack> icon) { this.iconGenerator = icon; return this; }
		public Builder displayItems(DisplayItemsGenerator generator) { this.displayItemsGenerator = generator; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator); }
	}

	public record ItemDisplayParameters(boolean hasPermissions)
	{
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator
	{
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public interface Output
	{
		void accept(ItemStack stack, TabVisibility visibility);

		default void accept(ItemLike item) { accept(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS); }
	}

	public enum TabVisibility
	{
		PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
	}
}
