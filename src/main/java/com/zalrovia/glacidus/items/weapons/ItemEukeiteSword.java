/*
 * Iron-tier sword; unlike the Eukeite tools it adds no echolocation on use.
 */
package com.zalrovia.glacidus.items.weapons;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemEukeiteSword extends ItemSword
{
	public ItemEukeiteSword()
	{
		super(Item.ToolMaterial.IRON);
	}
}
