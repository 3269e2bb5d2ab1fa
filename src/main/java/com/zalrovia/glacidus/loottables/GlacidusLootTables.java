/*
 * Holds loot table locations for the mod's entities; the three fields stay null until
 * initialization() fills each one through get.
 */
package com.zalrovia.glacidus.loottables;

import com.zalrovia.glacidus.util.ModInfo;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class GlacidusLootTables
{
	public static ResourceLocation porcali;
	public static ResourceLocation merialces;
	public static ResourceLocation surface_mob;

	public static void initialization()
	{
		porcali = get("entities/porcali");
		merialces = get("entities/merialces");
		surface_mob = get("entities/surface_mob");
	}

	public static ResourceLocation get(String location)
	{
		// Resolves the relative path with ModInfo.locate, then hands it to LootTableList and
		// returns the location that comes back.
		return LootTableList.func_186375_a(ModInfo.locate(location));
	}
}
