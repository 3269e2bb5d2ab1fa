// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

public class LootItem
{
	public static LootPoolEntryContainer.Builder<?> lootTableItem(ItemLike item) { return new LootPoolEntryContainer.Builder<>("minecraft:item", item.asItem()); }
}
