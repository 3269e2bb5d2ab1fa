// Stand-in, not the real game.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.HolderSet;
import net.minecraft.data.Jsons;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/** Holds the item, or the tag of a named holder set; written as "id" or "#tag". */
public record Ingredient(Object value)
{
	public static Ingredient of(ItemLike item) { return new Ingredient(item.asItem()); }
	public static Ingredient of(HolderSet<Item> items) { return new Ingredient(items instanceof HolderSet.Named<Item> named ? named.key() : items.contents()); }

	public JsonElement toJson() { return Jsons.of(value); }
}
