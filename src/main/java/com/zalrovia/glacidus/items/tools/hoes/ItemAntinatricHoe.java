/*
 * Stone-tier hoe that only passes the vanilla STONE material to ItemHoe.
 */
package com.zalrovia.glacidus.items.tools.hoes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;

public class ItemAntinatricHoe extends ItemHoe
{
	public ItemAntinatricHoe()
	{
		super(Item.ToolMaterial.STONE);
	}
}
