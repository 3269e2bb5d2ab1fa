/*
 * Wood-tier pickaxe that only passes the vanilla WOOD material to ItemPickaxe.
 */
package com.zalrovia.glacidus.items.tools.pickaxes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ItemUndergroundPickaxe extends ItemPickaxe
{
	public ItemUndergroundPickaxe()
	{
		super(Item.ToolMaterial.WOOD);
	}
}
