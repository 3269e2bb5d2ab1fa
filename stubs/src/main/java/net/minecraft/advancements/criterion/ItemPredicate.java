// Stand-in, not the real game.
package net.minecraft.advancements.criterion;

import java.util.Arrays;
import net.minecraft.core.HolderGetter;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record ItemPredicate(Object items)
{
	public static class Builder
	{
		private Object items;

		public static Builder item() { return new Builder(); }
		public Builder of(HolderGetter<Item> getter, ItemLike... items) { this.items = Arrays.stream(items).map(ItemLike::asItem).toList(); return this; }
		/**
		 * Only the items are kept, while the game's predicate also checks count and components.
		 */
		public ItemPredicate build() { return new ItemPredicate(items); }
	}
}
