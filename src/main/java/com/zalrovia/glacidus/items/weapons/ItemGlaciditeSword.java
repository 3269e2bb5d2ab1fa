/*
 * Diamond-tier sword that only passes the vanilla DIAMOND material to ItemSword.
 */
package com.zalrovia.glacidus.items.weapons;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemGlaciditeSword extends ItemSword
{
	public ItemGlaciditeSword()
	{
		super(Item.ToolMaterial.DIAMOND);
	}
}
