/*
 * Registers items through GlacidusItems.register, with one static helper per kind of item. Each
 * helper passes a factory that turns an Item.Properties into the item. Some factories set a
 * component on plain Item properties (food, armor, sword, pickaxe, spear). Others build a subclass
 * (axe, shovel, hoe, spawn egg, door, signs). Some helpers also pass a supplier that builds
 * starting properties, such as a rarity, a stack size or a description rule.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;

import java.util.function.Supplier;

import net.minecraft.util.Util;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.block.Block;

public interface ItemReg
{
	/**
	 * Translation key shared by every artifact, built from the item prefix and the located
	 * unknown_artifact id. Since each artifact overrides its description with it, all artifacts
	 * show one name whatever they are registered as.
	 */
	String ARTIFACT_DESC = Util.makeDescriptionId("item", Glacidus.locate("unknown_artifact"));

	static Item basic(String name)
	{
		return GlacidusItems.register(name, Item::new);
	}

	static Item artifact(String name)
	{
		return GlacidusItems.register(name, Item::new, () -> new Item.Properties().overrideDescription(ItemReg.ARTIFACT_DESC).rarity(Rarity.RARE));
	}
	
	static Item food(String name, FoodProperties food)
	{
		return GlacidusItems.register(name, properties -> new Item(properties.food(food)));
	}
	
	/**
	 * The shorter overload calls properties.food with only the food values; this one also passes a
	 * Consumable, which sets how the item is consumed.
	 */
	static Item food(String name, FoodProperties food, Consumable consumable)
	{
		return GlacidusItems.register(name, properties -> new Item(properties.food(food, consumable)));
	}

	static Item armor(String name, ArmorMaterial material, ArmorType type)
	{
		return GlacidusItems.register(name, properties -> new Item(properties.humanoidArmor(material, type)));
	}

	static Item sword(String name, ToolMaterial material, float attackDamage, float attackSpeed)
	{
		return GlacidusItems.register(name, properties -> new Item(properties.sword(material, attackDamage, attackSpeed)));
	}

	static Item pickaxe(String name, ToolMaterial material, float attackDamage, float attackSpeed)
	{
		return GlacidusItems.register(name, properties -> new Item(properties.pickaxe(material, attackDamage, attackSpeed)));
	}

	/**
	 * Arguments go to properties.spear in exactly this order, so reordering the parameter list
	 * changes which value feeds which slot.
	 */
	static Item spear(String name, ToolMaterial material, float attackDuration, float damageMultiplier, float delay, float dismountTime, float dismountThreshold, float knockbackTime, float knockbackThreshold, float damageTime, float damageThreshold)
    {
        return GlacidusItems.register(name, properties -> new Item(properties.spear(material, attackDuration, damageMultiplier, delay, dismountTime, dismountThreshold, knockbackTime, knockbackThreshold, damageTime, damageThreshold)));
    }

	/**
	 * Unlike sword and pickaxe, which set components on a plain Item, axe, shovel and hoe build
	 * dedicated subclasses that take the material and attack values directly.
	 */
	static Item axe(String name, ToolMaterial material, float attackDamage, float attackSpeed)
	{
		return GlacidusItems.register(name, properties -> new AxeItem(material, attackDamage, attackSpeed, properties));
	}

	static Item shovel(String name, ToolMaterial material, float attackDamage, float attackSpeed)
	{
		return GlacidusItems.register(name, properties -> new ShovelItem(material, attackDamage, attackSpeed, properties));
	}

	static Item hoe(String name, ToolMaterial material, float attackDamage, float attackSpeed)
	{
		return GlacidusItems.register(name, properties -> new HoeItem(material, attackDamage, attackSpeed, properties));
	}

	/**
	 * entity.get() runs inside the properties supplier, so the entity type is looked up only when
	 * that supplier is called, not when spawnEgg is, and it must be available by then.
	 */
	static Item spawnEgg(String key, Supplier<? extends EntityType<?>> entity)
	{
		return GlacidusItems.register(key, properties -> new SpawnEggItem(properties), () -> new Item.Properties().spawnEgg(entity.get()));
	}

	/**
	 * The block is also fetched lazily, inside the factory, and the item takes the block's
	 * description prefix so its name follows the door block.
	 */
	static Item door(String name, Supplier<Block> block)
	{
		return GlacidusItems.register(name, properties -> new DoubleHighBlockItem(block.get(), properties), () -> new Item.Properties().useBlockDescriptionPrefix());
	}

	/**
	 * Unlike door, both sign blocks are passed as instances, so they must already exist when sign
	 * is called.
	 */
	static Item sign(String name, Block standingSign, Block wallSign)
	{
		return GlacidusItems.register(name, properties -> new SignItem(standingSign, wallSign, properties), () -> new Item.Properties().stacksTo(16).useBlockDescriptionPrefix());
	}

	static Item hangingSign(String name, Block ceilingSign, Block wallSign)
	{
		return GlacidusItems.register(name, properties -> new HangingSignItem(ceilingSign, wallSign, properties), () -> new Item.Properties().stacksTo(16).useBlockDescriptionPrefix());
	}
}
