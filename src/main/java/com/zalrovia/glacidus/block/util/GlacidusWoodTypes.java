/*
 * Registers the mod's custom wood types with vanilla's WoodType registry as this class loads.
 */
package com.zalrovia.glacidus.block.util;

import com.zalrovia.glacidus.Glacidus;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class GlacidusWoodTypes
{
	public static final WoodType UNDERGROUND = register("underground", GlacidusBlockSets.UNDERGROUND);

	public static WoodType register(String key, BlockSetType blockSet)
	{
		return WoodType.register(new WoodType(Glacidus.find(key), blockSet));
	}

	/**
	 * Calling it loads the class, so the static UNDERGROUND field is created and registered.
	 */
	public static void init()
	{
	}
}
