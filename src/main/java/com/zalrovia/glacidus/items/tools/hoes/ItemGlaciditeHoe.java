/*
 * Diamond-tier hoe that only passes the vanilla DIAMOND material to ItemHoe.
 */
package com.zalrovia.glacidus.items.tools.hoes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;

public class ItemGlaciditeHoe extends ItemHoe
{
	public ItemGlaciditeHoe()
	{
		super(Item.ToolMaterial.DIAMOND);
	}
}
