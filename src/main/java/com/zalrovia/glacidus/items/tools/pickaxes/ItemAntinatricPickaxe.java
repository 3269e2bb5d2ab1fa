/*
 * Stone-tier pickaxe that only passes the vanilla STONE material to ItemPickaxe.
 */
package com.zalrovia.glacidus.items.tools.pickaxes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ItemAntinatricPickaxe extends ItemPickaxe
{
	public ItemAntinatricPickaxe()
	{
		super(Item.ToolMaterial.STONE);
	}
}
