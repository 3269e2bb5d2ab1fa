/*
 * Registers the glacidus:underground block set type once, when the class first loads.
 */
package com.zalrovia.glacidus.block.util;

import com.zalrovia.glacidus.Glacidus;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class GlacidusBlockSets
{
	public static final BlockSetType UNDERGROUND = BlockSetType.register(new BlockSetType(Glacidus.find("underground")));
}
