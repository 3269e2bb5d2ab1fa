/*
 * Diamond-tier pickaxe that only passes the vanilla DIAMOND material to ItemPickaxe.
 */
package com.zalrovia.glacidus.items.tools.pickaxes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ItemGlaciditePickaxe extends ItemPickaxe
{
	public ItemGlaciditePickaxe()
	{
		super(Item.ToolMaterial.DIAMOND);
	}
}
