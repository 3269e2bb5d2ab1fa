/*
 * Diamond-tier shovel that only passes the vanilla DIAMOND material to ItemSpade.
 */
package com.zalrovia.glacidus.items.tools.shovels;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;

public class ItemGlaciditeShovel extends ItemSpade
{
	public ItemGlaciditeShovel()
	{
		super(Item.ToolMaterial.DIAMOND);
	}
}
