/*
 * Two tool materials as shared constants, each naming the block tag it cannot harvest, its
 * durability, mining speed, attack-damage bonus, enchantability and repair-item tag.
 */
package com.zalrovia.glacidus.item;

import com.zalrovia.glacidus.data.GlacidusTags;

import net.minecraft.world.item.ToolMaterial;

public interface GlacidusItemTiers
{
	public static final ToolMaterial EUKEITE = new ToolMaterial(GlacidusTags.Blocks.INCORRECT_FOR_EUKEITE_TOOL, 250, 6.0F, 2.0F, 14, GlacidusTags.Items.EUKEITE_TOOL_MATERIALS);

	public static final ToolMaterial GLACIDITE = new ToolMaterial(GlacidusTags.Blocks.INCORRECT_FOR_GLACIDITE_TOOL, 1561, 8.0F, 3.0F, 10, GlacidusTags.Items.GLACIDITE_TOOL_MATERIALS);
}
