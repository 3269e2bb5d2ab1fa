/*
 * Builds the English language file for the glacidus namespace during data generation.
 * addTranslations writes hand-picked names for the dimension, music, advancements, sound subtitles
 * and death messages. addDefault then walks registries from the lookup and derives a title-cased
 * name for every glacidus id that has no override. All writes pass through the overridden
 * add(String, String), which drops blank values and keys already written, so the first non-blank
 * value for a key wins and an empty override suppresses an entry. The lookup future is blocked on
 * whenever registry contents or damage-type message ids are needed.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusDamageTypes;
import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.zalrovia.glacidus.registry.GlacidusItems;
import com.zalrovia.glacidus.registry.GlacidusSounds;
import com.zalrovia.glacidus.registry.ItemReg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Util;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.decoration.painting.PaintingVariant;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.LanguageProvider;
import net.neoforged.neoforge.common.util.Lazy;

public class GlacidusLangProv extends LanguageProvider
{
	/**
	 * Registry contents from the data generator; addDefault_ and addDamageType call get(), which
	 * blocks until the future completes.
	 */
	private final CompletableFuture<HolderLookup.Provider> lookup;

	public GlacidusLangProv(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookup)
	{
		// The namespace names the generated lang file and "en_us" is its locale.
		super(packOutput, "glacidus", "en_us");
		this.lookup = lookup;
	}

	@Override
	protected void addTranslations()
	{
		addDimension(GlacidusDimensions.glacidusKey(), "Glacidus");
		// Each title becomes the key "glacidus.music." plus the title, valued "LachSFX - " plus
		// the title-cased name.
		addMusic("LachSFX", GlacidusSoundProv.MUSIC_TITLES.toArray(String[]::new));

		// --- Block ---

		// Register block overrides by block
		Set<Block> ignoredBlocks = new HashSet<>();
		// ignoredBlocks starts empty; anything put in it maps to "", which keeps addDefault from
		// deriving a name, while add then writes nothing because the value is blank.
		Map<Block, String> blockOverrides = Util.make(new HashMap<>(), map ->
		{
			map.put(GlacidusBlocks.crysium_block, "Block of Crysium");

			for (Block b : ignoredBlocks)
				map.put(b, "");
		});
		// Overrides are rekeyed by built-in registry id so addDefault can match them against the
		// ids listed from the lookup.
		addDefault(Registries.BLOCK, blockOverrides.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().builtInRegistryHolder().key().identifier(), Map.Entry::getValue)));

		// --- Item ---

		// Register item overrides by item
		Set<Item> ignoredItems = new HashSet<>();
		Map<Item, String> itemOverrides = Util.make(new HashMap<>(), map ->
		{
			// The blank names stop default naming for the six artifact items, and because add
			// drops blank values no entry is written for them.
			map.put(GlacidusItems.artifact_1, "");
			map.put(GlacidusItems.artifact_2, "");
			map.put(GlacidusItems.artifact_3, "");
			map.put(GlacidusItems.artifact_4, "");
			map.put(GlacidusItems.artifact_5, "");
			map.put(GlacidusItems.artifact_6, "");

			for (Item i : ignoredItems)
				map.put(i, "");
		});
		add(ItemReg.ARTIFACT_DESC, "Unknown Artifact");
		addDefault(Registries.ITEM, itemOverrides.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().builtInRegistryHolder().key().identifier(), Map.Entry::getValue)));

		// --- Entity ---

		// Register entity overrides by entity type
		Map<EntityType<?>, String> entityOverrides = Util.make(new HashMap<>(), map ->
		{
		});
		// The override map is empty, so every glacidus entity type gets a name derived from its
		// id.
		addDefault(Registries.ENTITY_TYPE, entityOverrides.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().builtInRegistryHolder().key().identifier(), Map.Entry::getValue)));

		// --- Biomes ---

		addDefault(Registries.BIOME, Map.of());

		// --- Chunk Generators ---

		addDefault(Registries.CHUNK_GENERATOR, Map.of());
		
		// --- Advancements ---
		
		addAdvancement(GlacidusAdvancementProv.root, "Glacidus", "A frozen planet adrift, with a twist hidden deep within");
		addAdvancement(GlacidusAdvancementProv.enter, "Tip of the Iceberg", "Land on Glacidus");
		addAdvancement(GlacidusAdvancementProv.discoverUnderground, "Don’t Judge a Book by Its Cover", "Discover where life thrives deep within");
		addAdvancement(GlacidusAdvancementProv.getWood, "New World, Same Routine", "Obtain wood local to the underground");
		addAdvancement(GlacidusAdvancementProv.collectAllFlowers, "An Emissive Mission", "Collect every glowing flower found on the planet");
		addAdvancement(GlacidusAdvancementProv.killMob, "Space Bounty Hunter", "Slay a creature found on the planet");
		addAdvancement(GlacidusAdvancementProv.boosterExit, "Lift Off!", "Use a booster to escape the planet's surface");
		addAdvancement(GlacidusAdvancementProv.getGlacidite, "Through the Frost and Ice", "Obtain Glacidite from beside a pool of Glacium");
		addAdvancement(GlacidusAdvancementProv.discoverCore, "Under Pressure", "Traverse to the deepest reaches of the planet");
		addAdvancement(GlacidusAdvancementProv.drinkGrapeJuice, "When Life Gives You Grapes", "Liquify grapes and drink the juice");
		addAdvancement(GlacidusAdvancementProv.obtainRaisins, "So Many Uses...", "Find another way to use grapes");
		addAdvancement(GlacidusAdvancementProv.breedAlienMob, "Extra Extraterrestrial!", "Breed one of the alien fauna");
		addAdvancement(GlacidusAdvancementProv.getGlaciditeArmor, "Forged in Frost", "Create a full set of Glacidite armor");
		addAdvancement(GlacidusAdvancementProv.getResiduum, "Bits & Bobs", "Harvest Residuum from a bionic life-form");
		addAdvancement(GlacidusAdvancementProv.getEukeite, "A Sound Discovery", "Acquire Eukeite");
		addAdvancement(GlacidusAdvancementProv.getPulsationChunk, "The Crucible's Gift", "Delve into the Core to find a Pulsation Chunk");
		addAdvancement(GlacidusAdvancementProv.mountAlienMob, "Alien Rodeo!", "Saddle up and ride one of the local fauna");

		// --- Sounds ---

		add(GlacidusSounds.ENTITY_PORCALI_IDLE, "Porcali snorts");
		add(GlacidusSounds.ENTITY_PORCALI_HURT, "Porcali hurts");
		add(GlacidusSounds.ENTITY_PORCALI_DEATH, "Porcali dies");
		add(GlacidusSounds.ENTITY_PORCALI_ATTACK, "Porcali bites");
		add(GlacidusSounds.ENTITY_PORCALI_SADDLE, "Saddle equips");
		
		add(GlacidusSounds.ENTITY_MERIALCES_IDLE, "Merialces grumbles");
		add(GlacidusSounds.ENTITY_MERIALCES_HURT, "Merialces hurts");
		add(GlacidusSounds.ENTITY_MERIALCES_DEATH, "Merialces dies");
		add(GlacidusSounds.ENTITY_MERIALCES_SADDLE, "Saddle equips");
		
		add(GlacidusSounds.ENTITY_DROP_SPIDER_IDLE, "Drop Spider whispers");
		add(GlacidusSounds.ENTITY_DROP_SPIDER_HURT, "Drop Spider hurts");
		add(GlacidusSounds.ENTITY_DROP_SPIDER_DEATH, "Drop Spider dies");
		add(GlacidusSounds.ENTITY_DROP_SPIDER_LAND, "Drop Spider lands");
		add(GlacidusSounds.ENTITY_DROP_SPIDER_ATTACH, "Drop Spider attaches to web");
		add(GlacidusSounds.ENTITY_DROP_SPIDER_DETACH, "Drop Spider detaches from web");
		
		add(GlacidusSounds.ENTITY_MORPROUS_IDLE, "Morprous whistles");
		add(GlacidusSounds.ENTITY_MORPROUS_HURT, "Morprous damaged");
		add(GlacidusSounds.ENTITY_MORPROUS_DEATH, "Morprous malfunctions");
		
		add(GlacidusSounds.ENTITY_FRIGISPITOR_IDLE, "Frigispitor dribbles");
		add(GlacidusSounds.ENTITY_FRIGISPITOR_HURT, "Frigispitor hurts");
		add(GlacidusSounds.ENTITY_FRIGISPITOR_DEATH, "Frigispitor dies");
		// This subtitle is written under a literal key rather than derived from a sound constant.
		add("subtitles.glacidus.entity.frigispitor.shoot", "Frigispitor spits");
		
		add(GlacidusSounds.ENTITY_ARTIFACT_IDLE, "Artifact rumbles");
		add(GlacidusSounds.ENTITY_ARTIFACT_COLLECT, "Artifact collected");
		
		add(GlacidusSounds.BLOCK_GLACIUM_POP, "Glacium pops");
		add(GlacidusSounds.BLOCK_GLACIUM_AMBIENT, "Glacium crackles");
		add(GlacidusSounds.BLOCK_GLACIDUS_PORTAL_AMBIENT, "Glacidus Portal blows");
		add(GlacidusSounds.BLOCK_GLACIDUS_BOOSTER_AMBIENT, "Booster wubs");
		add(GlacidusSounds.BLOCK_GLACIDUS_BOOSTER_LAUNCH, "Booster launches");
		
		add(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_SEARCHING, "Echolocation hums");
		add(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_DISCOVERY, "Echolocation returns");
		
		add(GlacidusSounds.ITEM_ARMOR_EQUIP_MERIALCES_HIDE, "Merialces Hide armor shuffles");
		add(GlacidusSounds.ITEM_ARMOR_EQUIP_GLACIDITE, "Glacidite armor clangs");

		// --- Death Messages ---
		
		addDamageType(GlacidusDamageTypes.UNATTRIBUTED_FROST_CHUNK.getKey(), "%1$s was put on ice.", "%1$s was put on ice while fighting %2$s");
		// A null player-kill message means only the base death message is written.
		addDamageType(GlacidusDamageTypes.FROST_CHUNK.getKey(), "%1$s was put on ice by %2$s", null);
	}

	public void serverConf(String key, String title, String desc)
	{
		// For example, key "x" writes "glacidus.server.x" with the title and
		// "glacidus.server.x.tooltip" with the description.
		String serverConf = "glacidus.server.";

		this.add(serverConf.concat(key), title);
		this.add(serverConf.concat(key + ".tooltip"), desc);
	}

	public void addKeybind(Lazy<KeyMapping> key, String translation)
	{
		// The lazy mapping is resolved here, so it must be constructible during data generation.
		add(key.get().getName(), translation);
	}

	public void addPainting(ResourceKey<PaintingVariant> painting, String title, String author)
	{
		Identifier key = painting.identifier();
		// A painting with id glacidus:p yields the keys "painting.glacidus.p.title" and
		// "painting.glacidus.p.author".
		String s = "painting." + key.getNamespace() + "." + key.getPath() + ".";
		this.add(s + "title", title);
		this.add(s + "author", author);
	}

	public void addAttribute(Supplier<Attribute> attribute, String name)
	{
		add(attribute.get().getDescriptionId(), name);
	}

	public void addPotion(Supplier<MobEffect> potion)
	{
		// The display name comes from the registry path. For example, path "frost_bite" gives
		// "Frost Bite", and the four vanilla potion, splash, lingering and arrow keys each get
		// their prefix, as in "Potion of Frost Bite".
		Identifier key = BuiltInRegistries.MOB_EFFECT.getKey(potion.get());
		String path = key.getPath();
		String name = toName(path);
		this.add("item.minecraft.potion.effect." + path, "Potion of " + name);
		this.add("item.minecraft.splash_potion.effect." + path, "Splash Potion of " + name);
		this.add("item.minecraft.lingering_potion.effect." + path, "Lingering Potion of " + name);
		this.add("item.minecraft.tipped_arrow.effect." + path, "Arrow of " + name);
	}

	private void addDamageType(ResourceKey<DamageType> damageType, String deathMessage, @Nullable String playerKillMessage)
	{
		try
		{
			// The message id is read from the DamageType value in the lookup, not from the key's
			// path; a failed or interrupted lookup is printed and both messages are skipped.
			String messageID = "death.attack." + this.lookup.get().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(damageType).value().msgId();
			this.add(messageID, deathMessage);

			// The ".player" variant is written only when a non-blank message is given.
			if (playerKillMessage != null && !playerKillMessage.isBlank())
				this.add(messageID + ".player", playerKillMessage);
		}
		catch (InterruptedException | ExecutionException e)
		{
			e.printStackTrace();
		}
	}

	private void addAdvancement(AdvancementHolder advancement, String title, String desc)
	{
		// Advancements without a display get no entries; the string forms of the display's title
		// and description components serve as the keys.
		advancement.value().display().ifPresent((display) ->
		{
			this.add(display.getTitle().getString(), title);
			this.add(display.getDescription().getString(), desc);
		});
	}

	private <T> void addDefault(ResourceKey<Registry<T>> registry, Map<Identifier, String> overrides)
	{
		// Identifiers are turned into typed keys of the same registry so they can be compared with
		// the keys listed from the lookup.
		addDefault_(registry, overrides.entrySet().stream().collect(Collectors.toMap(e -> ResourceKey.create(registry, e.getKey()), e -> e.getValue())));
	}

	private <T> void addDefault_(ResourceKey<Registry<T>> registry, Map<ResourceKey<T>, String> overrides)
	{
		try
		{
			// Only ids in the glacidus namespace are named; distinct() removes repeated ids, and
			// the filter drops any key that has an override.
			this.lookup.get().lookupOrThrow(registry).listElementIds().distinct().filter(key -> "glacidus".equals(key.identifier().getNamespace())).filter(key ->
			{
				if (!overrides.containsKey(key))
				{
					// Block items already share the block's translation
					if (registry.identifier().equals(Registries.ITEM.identifier()))
					{
						// The built-in item registry is searched by the same id to find out
						// whether the entry is a block item.
						Object obj = BuiltInRegistries.ITEM.getValue(key.identifier());

						if (obj instanceof BlockItem bi && bi.getDescriptionId().startsWith("block"))
							return false;
					}

					return true;
				}
				return false;
			}).forEach(this::add);
		}
		catch (InterruptedException | ExecutionException e)
		{
			e.printStackTrace();
		}

		// Overrides are written after the defaults; the defaults never include overridden keys,
		// and add drops blank overrides.
		overrides.forEach(this::add);
	}

	private void add(ResourceKey<?> key)
	{
		// For example, "mossy_stonebrick_wall" gives "Mossy Stonebrick Wall" and then "Mossy Stone
		// Brick Wall". A trailing word has no following space, so "cold_stonebrick" gives "Cold
		// Stonebrick" and then "Cold Stone Bricks".
		add(key, toName(key).replace("Stonebrick ", "Stone Brick ").replace("Stonebrick", "Stone Bricks"));
	}

	private void add(ResourceKey<?> key, String translation)
	{
		this.add(makeDescriptionID(key), translation);
	}

	private void add(Component key, String translation)
	{
		// Only translatable contents carry a key; anything else is logged and skipped.
		if (key.getContents() instanceof TranslatableContents trans)
			this.add(trans.getKey(), translation);
		else
			LOGGER.error("Tried to add non translatable component to lang prov. Contents: {}", translation);
	}

	private void add(Supplier<SoundEvent> sound, String translation)
	{
		this.add(sound.get(), translation);
	}

	private void add(Holder<SoundEvent> sound, String translation)
	{
		this.add(sound.value(), translation);
	}

	private void add(SoundEvent sound, String translation)
	{
		// The key is built from the sound's path only, under the fixed prefix, so a sound at path
		// "a.b" gets "subtitles.glacidus.a.b".
		this.add("subtitles.glacidus." + sound.location().getPath(), translation);
	}

	private void addItemInfo(Supplier<Item> item, String key, String translation)
	{
		// Optional.get throws if the item is not in the built-in registry.
		ResourceKey<Item> resourceKey = BuiltInRegistries.ITEM.getResourceKey(item.get()).get();
		Identifier location = resourceKey.identifier();

		// For item glacidus:i and key "info", the result is "item.glacidus.i.info".
		this.add(Util.makeDescriptionId(resourceKey.registry().getPath().replace('/', '.'), Identifier.fromNamespaceAndPath(location.getNamespace(), location.getPath() + "." + key)), translation);
	}

	public void addMusic(String author, String... sounds)
	{
		String mm = "glacidus.music.";

		for (String sound : sounds)
			add(mm + sound, author + " - " + toName(sound));
	}

	public void addMusicManagerPhrases(String author, String... sounds)
	{
		for (String sound : sounds)
		{
			Identifier loc = Glacidus.locate(sound);

			// Every "music." in the path is removed. For example, path "music.drift" gives the key
			// "sounds.musicmanager.<namespace>.music.drift", valued author plus " - Drift".
			String name = loc.getPath().replace("music.", "");
			String mm = "sounds.musicmanager.MODID.music.".replace("MODID", loc.getNamespace());

			this.add(mm + name, author + " - " + toName(name));
		}
	}

	private String toName(ResourceKey<?> key)
	{
		String suffix;

		// Trim materials and patterns get a suffix so their names read as "X Material" or "X Armor
		// Trim".
		if (key.registry().equals(Registries.TRIM_MATERIAL.identifier()))
			suffix = " Material";
		else if (key.registry().equals(Registries.TRIM_PATTERN.identifier()))
			suffix = " Armor Trim";
		else
			suffix = "";

		return toName(key.identifier().getPath()) + suffix;
	}

	private String toName(String key)
	{
		String[] words = key.split("_");

		// Each underscore-separated word is capitalized and the rest lower-cased, except "of", so
		// "block_of_ice" becomes "Block of Ice".
		for (int i = words.length - 1; i > -1; --i)
		{
			if (!words[i].equals("of"))
				words[i] = words[i].substring(0, 1).toUpperCase(Locale.ENGLISH) + words[i].substring(1).toLowerCase(Locale.ENGLISH);
		}

		return String.join(" ", words);
	}

	private String makeDescriptionID(ResourceKey<?> resourceKey)
	{
		String registryPath = resourceKey.registry().getPath();

		// Custom stat entries use "stat." keys instead of the registry's own path.
		if (registryPath.equals("custom_stat"))
			registryPath = "stat";

		// Registry path separators become dots and the "worldgen." prefix is removed. For example,
		// a worldgen/biome key glacidus:b gives "biome.glacidus.b", entity types use "entity" and
		// mob effects use "effect".
		return Util.makeDescriptionId(registryPath.replace('/', '.').replace("worldgen.", ""), resourceKey.identifier()).replace("entity_type", "entity").replace("mob_effect", "effect");
	}

	/**
	 * Keys already handed to the superclass; the shared set makes every add path first-write-wins.
	 */
	private Set<String> existing = new HashSet<>();

	@Override
	public void add(String key, String value)
	{
		// A blank value never claims the key, so a later non-blank value for the same key is still
		// written, while later duplicates of a written key are dropped.
		if (!value.isBlank() && this.existing.add(key))
			super.add(key, value);
	}

	public void add(String key, Lazy<VillagerProfession> profession, String value)
	{
		Identifier profLoc = BuiltInRegistries.VILLAGER_PROFESSION.getKey(profession.get());
		// The key gets the profession's namespace and path appended, for example "k.glacidus.p"
		// for a profession glacidus:p.
		this.add(key + "." + profLoc.getNamespace() + "." + profLoc.getPath(), value);
	}
}
