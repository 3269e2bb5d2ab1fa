/*
 * Generates the mod's sound definitions data under the "glacidus" namespace by mapping each
 * registered sound event to a definition inside registerSounds. The static helpers build file
 * paths from a folder prefix, a name and an optional count of numbered variants. They also build
 * subtitle keys of the form "subtitles.glacidus.<block|item|entity>.<name>". Some entries are
 * chained with a later subtitle call that replaces the key the helper set. Other entries point at
 * vanilla sound events instead of mod files, so the vanilla audio plays under a Glacidus subtitle.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.neoforge.common.data.SoundDefinition;
import net.neoforged.neoforge.common.data.SoundDefinition.Sound;
import net.neoforged.neoforge.common.data.SoundDefinitionsProvider;

public class GlacidusSoundProv extends SoundDefinitionsProvider
{
	public static final boolean VALIDATE = true;

	/**
	 * Each title becomes one streamed entry at music/<title> inside the single MUSIC_GLACIDUS
	 * definition, so each play of that event picks one of these tracks.
	 */
	public static final ArrayList<String> MUSIC_TITLES = new ArrayList<>(List.of("goodbye_planet", "lumicia", "antinatric", "crysium", "indigo", "decipher", "underground", "sicut_terrae", "mitescere", "oxygen", "dromada", "deep_discovery"));

	public GlacidusSoundProv(PackOutput output)
	{
		// The namespace given here is the one whose sound definitions this provider writes.
		super(output, "glacidus");
	}

	@Override
	public void registerSounds()
	{
		this.add(GlacidusSounds.MUSIC_GLACIDUS.value(), this.definition().with(MUSIC_TITLES.stream().map(key -> music(key)).toArray(Sound[]::new)));

		// Preloading loads these loops and the jingle with the resources instead of on first play.
		this.add(GlacidusSounds.AMBIENT_SURFACE_LOOP.value(), this.definition().with(modDef("ambient/wind_hum_surface").preload()));
		this.add(GlacidusSounds.AMBIENT_UNDERGROUND_LOOP.value(), this.definition().with(modDef("ambient/wind_hum_underground").preload()));
		this.add(GlacidusSounds.UI_TOAST_GLACIDUS_ADVANCEMENT.value(), this.definition().with(modDef("glacidus_advancement_jingle").preload()));

		String item;

		item = "eukeite";
		// The three-argument itemDef sets the subtitle to just "subtitles.glacidus.item.eukeite",
		// and the chained subtitle call replaces it with the per-sound key.
		this.add(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_SEARCHING.value(), itemDef(item, "echolocation_searching", 1).subtitle(itemSub(item + ".echolocation_searching")));
		this.add(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_DISCOVERY.value(), itemDef(item, "echolocation_discovery", 1).subtitle(itemSub(item + ".echolocation_discovery")));
		// The positional variant uses its own file but reuses the discovery subtitle key.
		this.add(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_DISCOVERY_POSITIONAL.value(), itemDef(item, "echolocation_discovery_positional", 1).subtitle(itemSub(item + ".echolocation_discovery")));

		String bucketSub = "subtitles.item.bucket.";
		item = "glacium_bucket";
		// Count 3 gives item/glacium_bucket/empty_1 to empty_3. The subtitle is overridden with
		// the unprefixed vanilla bucket keys rather than a glacidus key.
		this.add(GlacidusSounds.ITEM_GLACIUM_BUCKET_EMPTY, itemDef(item, "empty", 3).subtitle(bucketSub + "empty"));
		this.add(GlacidusSounds.ITEM_GLACIUM_BUCKET_FILL, itemDef(item, "fill", 2).subtitle(bucketSub + "fill"));

		// Gives "subtitles.glacidus.item.armor.equip_", to which each armor's name is appended.
		String armorSub = itemSub("armor.equip_");
		// An EVENT entry replays the vanilla leather equip sound; only the subtitle is specific to
		// this armor.
		this.add(GlacidusSounds.ITEM_ARMOR_EQUIP_MERIALCES_HIDE.value(), definition().with(event(SoundEvents.ARMOR_EQUIP_LEATHER.value())).subtitle(armorSub.concat("merialces_hide")));
		this.add(GlacidusSounds.ITEM_ARMOR_EQUIP_GLACIDITE.value(), definition().with(event(SoundEvents.ARMOR_EQUIP_DIAMOND.value())).subtitle(armorSub.concat("glacidite")));

		String block;

		block = "glacidus_portal";
		// Without the override the subtitle would end in "glacidus_portal.portal_ambient"; it is
		// replaced with "glacidus_portal.ambient".
		this.add(GlacidusSounds.BLOCK_GLACIDUS_PORTAL_AMBIENT, blockDef(block, "portal_ambient", 1).subtitle(blockSub(block + ".ambient")));

		block = "glacium";
		this.add(GlacidusSounds.BLOCK_GLACIUM_AMBIENT, blockDef(block, "ambient", 1).subtitle(blockSub(block + ".ambient")));
		this.add(GlacidusSounds.BLOCK_GLACIUM_POP, blockDef(block, "pop", 1).subtitle(blockSub(block + ".pop")));

		block = "booster";
		this.add(GlacidusSounds.BLOCK_GLACIDUS_BOOSTER_AMBIENT, blockDef(block, "ambient", 1).subtitle(blockSub(block + ".ambient")));
		this.add(GlacidusSounds.BLOCK_GLACIDUS_BOOSTER_LAUNCH, blockDef(block, "launch", 1).subtitle(blockSub(block + ".launch")));
		this.add(GlacidusSounds.BLOCK_GLACIDUS_BOOSTER_LAUNCH_POSITIONAL, blockDef(block, "launch_positional", 1).subtitle(blockSub(block + ".launch")));

		String entity;

		entity = "porcali";
		// With no explicit subtitle, the sound name is the subtitle:
		// "subtitles.glacidus.entity.porcali.idle" over files entity/porcali/idle_1 to idle_3.
		this.add(GlacidusSounds.ENTITY_PORCALI_IDLE, entityDef(entity, "idle", 3));
		this.add(GlacidusSounds.ENTITY_PORCALI_HURT, entityDef(entity, "hurt", 3));
		this.add(GlacidusSounds.ENTITY_PORCALI_DEATH, entityDef(entity, "death", 1));
		this.add(GlacidusSounds.ENTITY_PORCALI_ATTACK, entityDef(entity, "attack", 1));
		this.add(GlacidusSounds.ENTITY_PORCALI_SADDLE, definition().with(event(SoundEvents.PIG_SADDLE.value())).subtitle(entitySub(entity + ".saddle")));

		entity = "merialces";
		this.add(GlacidusSounds.ENTITY_MERIALCES_IDLE, entityDef(entity, "idle", 3));
		this.add(GlacidusSounds.ENTITY_MERIALCES_HURT, entityDef(entity, "hurt", 3));
		this.add(GlacidusSounds.ENTITY_MERIALCES_DEATH, entityDef(entity, "death", 1));
		this.add(GlacidusSounds.ENTITY_MERIALCES_SADDLE, definition().with(event(SoundEvents.PIG_SADDLE.value())).subtitle(entitySub(entity + ".saddle")));

		entity = "drop_spider";
		this.add(GlacidusSounds.ENTITY_DROP_SPIDER_IDLE, entityDef(entity, "idle", 3));
		this.add(GlacidusSounds.ENTITY_DROP_SPIDER_HURT, entityDef(entity, "hurt", 3));
		this.add(GlacidusSounds.ENTITY_DROP_SPIDER_DEATH, entityDef(entity, "death", 1));
		this.add(GlacidusSounds.ENTITY_DROP_SPIDER_LAND, entityDef(entity, "land", 1));
		// The vanilla cobweb place event is replayed at half pitch.
		this.add(GlacidusSounds.ENTITY_DROP_SPIDER_ATTACH, definition().with(event(SoundEvents.COBWEB_PLACE).pitch(0.5F)).subtitle(entitySub(entity + ".attach")));
		this.add(GlacidusSounds.ENTITY_DROP_SPIDER_DETACH, definition().with(event(SoundEvents.COBWEB_BREAK)).subtitle(entitySub(entity + ".detach")));

		entity = "morprous";
		this.add(GlacidusSounds.ENTITY_MORPROUS_IDLE, entityDef(entity, "idle", 2));
		this.add(GlacidusSounds.ENTITY_MORPROUS_HURT, entityDef(entity, "hurt", 3));
		this.add(GlacidusSounds.ENTITY_MORPROUS_DEATH, entityDef(entity, "death", 1));

		entity = "frigispitor";
		this.add(GlacidusSounds.ENTITY_FRIGISPITOR_IDLE, entityDef(entity, "idle", 3));
		this.add(GlacidusSounds.ENTITY_FRIGISPITOR_HURT, entityDef(entity, "hurt", 3));
		this.add(GlacidusSounds.ENTITY_FRIGISPITOR_DEATH, entityDef(entity, "death", 1));
		// The file is entity/frigispitor/shoot_glacium, but the subtitle key ends in
		// "frigispitor.shoot". The magma variant below reuses that key.
		this.add(GlacidusSounds.ENTITY_FRIGISPITOR_SHOOT_GLACIUM, entityDef(entity, "shoot_glacium", 1, "shoot"));
		this.add(GlacidusSounds.ENTITY_FRIGISPITOR_SHOOT_MAGMA, definition().with(event(SoundEvents.BLAZE_SHOOT)).subtitle(entitySub(entity + ".shoot")));

		entity = "artifact";
		this.add(GlacidusSounds.ENTITY_ARTIFACT_IDLE, entityDef(entity, "idle", 1));
		this.add(GlacidusSounds.ENTITY_ARTIFACT_COLLECT, entityDef(entity, "collect", 1));
	}

	protected static SoundDefinition def(Dir dir, String name, String subtitle)
	{
		return def(dir, name, 1, subtitle);
	}

	protected static SoundDefinition def(Dir dir, String name, int count, String subtitle)
	{
		return def(dir, name, count, subtitle, s -> { });
	}

	/**
	 * Central builder that the entity, block and item helpers all route through.
	 */
	protected static SoundDefinition def(Dir dir, String name, int count, String subtitle, Consumer<Sound> callback)
	{
		// A count above 1 yields numbered variants name_1..name_count. Any smaller count yields
		// one unsuffixed file named exactly name. The callback runs on every entry.
		var def = count > 1 ? definition().with(mod(dir.folderName.concat(name), count, callback)) : definition().with(mod(dir.folderName.concat(name), callback));
		// The subtitle prefix follows dir, so def(Dir.ENTITY, "porcali/idle", 3, "porcali.idle")
		// gets "subtitles.glacidus.entity.porcali.idle". MUSIC falls to the last branch and keeps
		// the subtitle unchanged.
		return def.subtitle(dir == Dir.ENTITY ? entitySub(subtitle) : dir == Dir.BLOCKS ? blockSub(subtitle) : dir == Dir.ITEMS ? itemSub(subtitle) : subtitle);
	}

	protected static Sound modDef(String name)
	{
		return mod(name, s -> {
		});
	}

	protected static Sound mod(String name, Consumer<Sound> callback)
	{
		// sound(...) builds a file-type entry; the callback then edits that same instance before
		// it is returned.
		var sound = sound(Glacidus.locate(name));
		callback.accept(sound);
		return sound;
	}

	protected static Sound[] mod(String name, int count)
	{
		return mod(name, count, s -> { });
	}

	// starts from 1
	protected static Sound[] mod(String name, int count, Consumer<Sound> callback)
	{
		List<SoundDefinition.Sound> sounds = new ArrayList<>();

		// The counter starts at 1, so count 2 gives name_1 and name_2.
		for (int i = 1; i <= count; ++i)
		{
			// modDef runs an empty callback, and the caller's callback is applied here after it.
			var sound = modDef(name.concat("_" + i));
			callback.accept(sound);
			sounds.add(sound);
		}

		// The array is presized to count, so toArray fills it in place.
		return sounds.toArray(new SoundDefinition.Sound[count]);
	}

	protected static Sound event(SoundEvent event)
	{
		// Looks up the event's registry key and marks the entry EVENT, so the game plays that
		// event's sounds instead of loading a file.
		return sound(BuiltInRegistries.SOUND_EVENT.getKey(event), SoundDefinition.SoundType.EVENT);
	}

	/**
	 * Adds only "subtitles.", leaving the key in the vanilla namespace.
	 */
	protected static String subMc(String name)
	{
		return "subtitles.".concat(name);
	}

	protected static String sub(String name)
	{
		return subMc("glacidus." + name);
	}

	/**
	 * blockSub("glacium.pop") gives "subtitles.glacidus.block.glacium.pop"; the item and entity
	 * variants differ only in the segment.
	 */
	protected static String blockSub(String name)
	{
		return sub("block.".concat(name));
	}

	protected static String itemSub(String name)
	{
		return sub("item.".concat(name));
	}

	protected static String entitySub(String name)
	{
		return sub("entity.".concat(name));
	}

	protected static SoundDefinition musicDef(String name)
	{
		return musicDef(name, false);
	}

	protected static SoundDefinition musicDef(String name, boolean preload)
	{
		return definition().with(music(name).preload(preload));
	}

	protected static Sound music(String name)
	{
		// Music entries are streamed instead of loaded whole into memory.
		return modDef("music/".concat(name)).stream();
	}

	protected static SoundDefinition entityDef(String entityName, String soundName, int count, String subtitle)
	{
		// The file path uses soundName while the subtitle uses the separate subtitle argument; the
		// three-argument overload passes soundName for both.
		return def(Dir.ENTITY, entityName + "/" + soundName, count, entityName + "." + subtitle);
	}

	protected static SoundDefinition entityDef(String entityName, String soundName, int count)
	{
		return entityDef(entityName, soundName, count, soundName);
	}

	protected static SoundDefinition blockDef(String blockName, String soundName, int count)
	{
		return blockDef(blockName, soundName, count, 0);
	}

	protected static SoundDefinition blockDef(String blockName, String soundName, int count, int attenuationDistance)
	{
		// blockDef("glacium", "pop", 1) gives the file block/glacium/pop and the subtitle base
		// "glacium.pop".
		String defName = blockName + "/" + soundName;
		String defSubtitle = blockName + "." + soundName;
		return def(Dir.BLOCKS, defName, count, defSubtitle, s ->
		{
			// Attenuation is set only for positive distances, so 0 from the three-argument
			// overload keeps the default.
			if (attenuationDistance > 0)
				s.attenuationDistance(attenuationDistance);
		});
	}

	protected static SoundDefinition itemDef(String itemName, String soundName, int count, String subtitle)
	{
		return def(Dir.ITEMS, itemName + "/" + soundName, count, itemName + "." + subtitle);
	}

	protected static SoundDefinition itemDef(String itemName, String soundName, int count)
	{
		// The subtitle is only the item name, "subtitles.glacidus.item.<item>"; callers that need
		// a per-sound key chain their own subtitle call.
		return def(Dir.ITEMS, itemName + "/" + soundName, count, itemName);
	}

	/**
	 * Each constant's folderName is prepended to the sound path in def and also selects the
	 * subtitle prefix there.
	 */
	private static enum Dir
	{

		BLOCKS("block/"), ITEMS("item/"), ENTITY("entity/"), MUSIC("music/");

		public final String folderName;

		Dir(String folderName)
		{
			this.folderName = folderName;
		}

	}

}
