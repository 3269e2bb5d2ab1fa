/*
 * Stone-tier sword that only passes the vanilla STONE material to ItemSword.
 */
package com.zalrovia.glacidus.items.weapons;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemAntinatricSword extends ItemSword
{
	public ItemAntinatricSword()
	{
		super(Item.ToolMaterial.STONE);
	}
}
