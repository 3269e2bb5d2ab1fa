/*
 * Wood-tier hoe that only passes the vanilla WOOD material to ItemHoe.
 */
package com.zalrovia.glacidus.items.tools.hoes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;

public class ItemUndergroundHoe extends ItemHoe
{
	public ItemUndergroundHoe()
	{
		super(Item.ToolMaterial.WOOD);
	}
}
