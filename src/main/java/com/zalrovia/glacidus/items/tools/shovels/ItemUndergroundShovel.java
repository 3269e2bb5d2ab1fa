/*
 * Wood-tier shovel that only passes the vanilla WOOD material to ItemSpade.
 */
package com.zalrovia.glacidus.items.tools.shovels;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;

public class ItemUndergroundShovel extends ItemSpade
{
	public ItemUndergroundShovel()
	{
		super(Item.ToolMaterial.WOOD);
	}
}
