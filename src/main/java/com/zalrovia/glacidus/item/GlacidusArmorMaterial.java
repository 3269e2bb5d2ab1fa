/*
 * Holds two armor materials as shared constants; each gives a durability base, per-slot defense
 * points, enchantability, an equip sound, toughness, knockback resistance, the tag of items that
 * repair it and the equipment asset used to draw it.
 */
package com.zalrovia.glacidus.item;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.registry.GlacidusEquipmentAssets;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import java.util.EnumMap;

import net.minecraft.util.Util;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

public interface GlacidusArmorMaterial
{
	/**
	 * Hide armor gives 7 points across the four player slots, with no toughness or knockback
	 * resistance.
	 */
	public static final ArmorMaterial MERIALCES_HIDE = new ArmorMaterial(5, Util.make(new EnumMap<>(ArmorType.class), map ->
	{
		map.put(ArmorType.BOOTS, 1);
		map.put(ArmorType.LEGGINGS, 2);
		map.put(ArmorType.CHESTPLATE, 3);
		map.put(ArmorType.HELMET, 1);
		map.put(ArmorType.BODY, 3);
	}), 15, GlacidusSounds.ITEM_ARMOR_EQUIP_MERIALCES_HIDE, 0F, 0F, GlacidusTags.Items.REPAIRS_MERIALCES_HIDE_ARMOR, GlacidusEquipmentAssets.MERIALCES_HIDE);
	
	/**
	 * Glacidite armor gives 20 points across the four player slots and 2 toughness per piece.
	 */
	public static final ArmorMaterial GLACIDITE = new ArmorMaterial(33, Util.make(new EnumMap<>(ArmorType.class), map ->
	{
		map.put(ArmorType.BOOTS, 3);
		map.put(ArmorType.LEGGINGS, 6);
		map.put(ArmorType.CHESTPLATE, 8);
		map.put(ArmorType.HELMET, 3);
		map.put(ArmorType.BODY, 11);
	}), 10, GlacidusSounds.ITEM_ARMOR_EQUIP_GLACIDITE, 2F, 0F, GlacidusTags.Items.REPAIRS_GLACIDITE_ARMOR, GlacidusEquipmentAssets.GLACIDITE);
	
}
