// Stand-in, not the real game.
package net.minecraft.advancements.criterion;

import net.minecraft.world.level.ItemLike;
import net.minecraft.advancements.Criterion;

public class InventoryChangeTrigger
{
	public record TriggerInstance(java.util.List<ItemPredicate> items)
	{
		/**
		 * No slot bounds are kept, unlike in the game's instance.
		 */
		public static Criterion<TriggerInstance> hasItems(ItemLike... items) { return new Criterion<>("minecraft:inventory_changed", new TriggerInstance(java.util.Arrays.stream(items).map(i -> new ItemPredicate(java.util.List.of(i.asItem()))).toList())); }
	}
}
