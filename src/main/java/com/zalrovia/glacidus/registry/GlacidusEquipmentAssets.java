/*
 * Creates resource keys for two equipment assets under EquipmentAssets.ROOT_ID, each named through
 * Glacidus.locate.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public interface GlacidusEquipmentAssets
{
	ResourceKey<EquipmentAsset> MERIALCES_HIDE = GlacidusEquipmentAssets.createId("merialces_hide");
	ResourceKey<EquipmentAsset> GLACIDITE = GlacidusEquipmentAssets.createId("glacidite");

	static ResourceKey<EquipmentAsset> createId(String name)
	{
		// The name becomes a namespaced location, and ROOT_ID serves as the registry part of the
		// key.
		return ResourceKey.create(EquipmentAssets.ROOT_ID, Glacidus.locate(name));
	}

}
