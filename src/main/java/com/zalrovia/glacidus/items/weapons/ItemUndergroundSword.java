/*
 * Wood-tier sword that only passes the vanilla WOOD material to ItemSword.
 */
package com.zalrovia.glacidus.items.weapons;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemUndergroundSword extends ItemSword
{
	public ItemUndergroundSword()
	{
		super(Item.ToolMaterial.WOOD);
	}
}
