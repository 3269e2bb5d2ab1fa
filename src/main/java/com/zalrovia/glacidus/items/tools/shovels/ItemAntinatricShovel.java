/*
 * Stone-tier shovel that only passes the vanilla STONE material to ItemSpade.
 */
package com.zalrovia.glacidus.items.tools.shovels;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;

public class ItemAntinatricShovel extends ItemSpade
{
	public ItemAntinatricShovel()
	{
		super(Item.ToolMaterial.STONE);
	}
}
