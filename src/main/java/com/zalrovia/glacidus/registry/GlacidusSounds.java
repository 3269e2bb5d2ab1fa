/*
 * Declares the mod's sound events as interface constants and registers each one into the built-in
 * sound registry as the constant is initialized. That initialization happens the first time the
 * interface is initialized, which the sound registration pass triggers through init. SoundEvent
 * constants come from create and are the registered values; Holder constants come from
 * createForHolder for code that needs a holder. Each id is built by Glacidus.locate from the
 * dotted string, and that id also serves as the sound's location.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public interface GlacidusSounds
{
	/**
	 * Does nothing by itself: invoking a static interface method makes the JVM initialize the
	 * interface, which runs every constant initializer below and so performs the registrations.
	 */
	static void init()
	{
		// NO-OP
	}

	/**
	 * The string, not the field name, sets each id; for example, BLOCK_GLACIDUS_BOOSTER_AMBIENT is
	 * registered from block.booster.ambient.
	 */
	SoundEvent
	ENTITY_PORCALI_IDLE = create("entity.porcali.idle"),
	ENTITY_PORCALI_HURT = create("entity.porcali.hurt"),
	ENTITY_PORCALI_DEATH = create("entity.porcali.death"),
	ENTITY_PORCALI_ATTACK = create("entity.porcali.attack"),
	ENTITY_PORCALI_SADDLE = create("entity.porcali.saddle"),
	
	ENTITY_MERIALCES_IDLE = create("entity.merialces.idle"),
	ENTITY_MERIALCES_HURT = create("entity.merialces.hurt"),
	ENTITY_MERIALCES_DEATH = create("entity.merialces.death"),
	ENTITY_MERIALCES_SADDLE = create("entity.merialces.saddle"),
	
	ENTITY_DROP_SPIDER_IDLE = create("entity.drop_spider.idle"),
	ENTITY_DROP_SPIDER_HURT = create("entity.drop_spider.hurt"),
	ENTITY_DROP_SPIDER_DEATH = create("entity.drop_spider.death"),
	ENTITY_DROP_SPIDER_LAND = create("entity.drop_spider.land"),
	ENTITY_DROP_SPIDER_ATTACH = create("entity.drop_spider.attach"),
	ENTITY_DROP_SPIDER_DETACH = create("entity.drop_spider.detach"),
	
	ENTITY_MORPROUS_IDLE = create("entity.morprous.idle"),
	ENTITY_MORPROUS_HURT = create("entity.morprous.hurt"),
	ENTITY_MORPROUS_DEATH = create("entity.morprous.death"),
	
	ENTITY_FRIGISPITOR_IDLE = create("entity.frigispitor.idle"),
	ENTITY_FRIGISPITOR_HURT = create("entity.frigispitor.hurt"),
	ENTITY_FRIGISPITOR_DEATH = create("entity.frigispitor.death"),
	ENTITY_FRIGISPITOR_SHOOT_GLACIUM = create("entity.frigispitor.shoot_glacium"),
	ENTITY_FRIGISPITOR_SHOOT_MAGMA = create("entity.frigispitor.shoot_magma"),
	
	ENTITY_ARTIFACT_IDLE = create("entity.artifact.idle"),
	ENTITY_ARTIFACT_COLLECT = create("entity.artifact.collect"),
	
	BLOCK_GLACIUM_POP = create("block.glacium.pop"),
	BLOCK_GLACIUM_AMBIENT = create("block.glacium.ambient"),
	BLOCK_GLACIDUS_PORTAL_AMBIENT = create("block.glacidus_portal.ambient"),
	BLOCK_GLACIDUS_BOOSTER_AMBIENT = create("block.booster.ambient"),
	BLOCK_GLACIDUS_BOOSTER_LAUNCH = create("block.booster.launch"),
	BLOCK_GLACIDUS_BOOSTER_LAUNCH_POSITIONAL = create("block.booster.launch_positional"),

	ITEM_GLACIUM_BUCKET_EMPTY = create("item.glacium_bucket.empty"),
	ITEM_GLACIUM_BUCKET_FILL = create("item.glacium_bucket.fill");

	Holder<SoundEvent>
	ITEM_EUKEITE_ECHOLOCATION_SEARCHING = createForHolder("item.eukeite.echolocation_searching"),
	ITEM_EUKEITE_ECHOLOCATION_DISCOVERY = createForHolder("item.eukeite.echolocation_discovery"),
	ITEM_EUKEITE_ECHOLOCATION_DISCOVERY_POSITIONAL = createForHolder("item.eukeite.echolocation_discovery_positional"),

	ITEM_ARMOR_EQUIP_MERIALCES_HIDE = createForHolder("item.armor.equip_merialces_hide"),
	ITEM_ARMOR_EQUIP_GLACIDITE = createForHolder("item.armor.equip_glacidite"),
	
	MUSIC_GLACIDUS = createForHolder("music.glacidus"),
	UI_TOAST_GLACIDUS_ADVANCEMENT = createForHolder("ui.toast.glacidus_advancement"),

	AMBIENT_SURFACE_LOOP = createForHolder("ambient.surface.loop"),
	AMBIENT_UNDERGROUND_LOOP = createForHolder("ambient.underground.loop");
	
	/**
	 * Registers a variable-range event, so the distance at which the sound is heard follows the
	 * volume it is played at rather than a fixed range, and returns the SoundEvent itself.
	 */
	private static SoundEvent create(String name)
	{
		Identifier location = Glacidus.locate(name);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, location, SoundEvent.createVariableRangeEvent(location));
	}
	
	/**
	 * Performs the same registration as create but returns the registry holder for the new entry
	 * instead of the bare value.
	 */
	private static Holder<SoundEvent> createForHolder(String name)
	{
		Identifier location = Glacidus.locate(name);
		return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, location, SoundEvent.createVariableRangeEvent(location));
	}
}
