// Stand-in, not the real game.
package net.minecraft.advancements.criterion;

import net.minecraft.core.HolderGetter;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.advancements.Criterion;

public class ConsumeItemTrigger
{
	public record TriggerInstance(ItemPredicate item)
	{
		/**
		 * The trigger is named by its id string, whereas the game's Criterion holds the trigger
		 * object.
		 */
		public static Criterion<TriggerInstance> usedItem(HolderGetter<Item> items, ItemLike item) { return new Criterion<>("minecraft:consume_item", new TriggerInstance(new ItemPredicate(java.util.List.of(item.asItem())))); }
	}
}
