// Stand-in, not the real game.
package net.minecraft.client.data.models.model;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModelLocationUtils
{
	public static Identifier getModelLocation(Block block, String suffix) { return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/").withSuffix(suffix); }
	public static Identifier getModelLocation(Block block) { return getModelLocation(block, ""); }
	public static Identifier getModelLocation(Item item, String suffix) { return BuiltInRegistries.ITEM.getKey(item).withPrefix("item/").withSuffix(suffix); }
	public static Identifier getModelLocation(Item item) { return getModelLocation(item, ""); }
}
