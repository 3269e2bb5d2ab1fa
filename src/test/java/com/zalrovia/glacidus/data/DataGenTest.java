/*
 * Each test reads the JSON files that one data run in a child JVM wrote under a shared temporary
 * directory, checking paths and selected fields. The child reuses this JVM's java binary, its
 * -javaagent flags and its class path, so it runs the same code with the same agents. Every test
 * depends on the run in runDataMode having exited with status 0 within two minutes. json() parses
 * one file relative to the output root into an object, and strings() flattens a JSON array to its
 * string values. Tests cover datapack entries, tags, recipes and their unlock advancements, loot
 * tables, block states and models, language names, sounds, data maps and pack files.
 */
package com.zalrovia.glacidus.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the start's data mode ({@code data --output DIR}) in its own JVM, as a data run is its own
 * launch (registries see the data run from their first use), and reads what each provider wrote.
 */
class DataGenTest
{
	/**
	 * Static, so JUnit makes one directory for the whole class before runDataMode and every test
	 * reads the same output.
	 */
	@TempDir
	static Path out;

	@BeforeAll
	static void runDataMode() throws Exception
	{
		// Uses the java executable of the runtime running the tests, not whatever is on the path.
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
		// Only agent arguments are copied; other options of this JVM are not passed to the child.
		ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent:")).forEach(command::add);
		// Same class path, with the launcher class as main and the data mode pointed at the
		// temporary directory.
		command.addAll(List.of("-cp", System.getProperty("java.class.path"), "standin.Launcher", "data", "--output", out.toString()));
		// Merging stderr into stdout leaves one stream to drain and gives one log for the failure
		// message.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Reading all output before waitFor keeps the child from blocking on a full pipe; the read
		// ends when the child closes its output.
		String log = new String(process.getInputStream().readAllBytes());
		// Fails if the child has not exited within two minutes.
		assertTrue(process.waitFor(2, TimeUnit.MINUTES));
		// On a non-zero exit, the child's whole log becomes the assertion message.
		assertEquals(0, process.exitValue(), log);
	}

	static JsonObject json(String path) throws IOException
	{
		// Throws if the file is missing or its top level is not a JSON object; paths are relative
		// to the output root, for example "pack.mcmeta".
		return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
	}

	static List<String> strings(JsonElement array)
	{
		// Each element is read with getAsString, so an array holding objects or nested arrays
		// throws here.
		return array.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList();
	}

	@Test
	void datapackEntriesAreWrittenUnderTheirRegistries() throws IOException
	{
		// The seven datapack entries only need to exist; their contents are checked elsewhere or
		// not at all.
		for (String file : List.of("dimension_type/glacidus", "dimension/glacidus", "worldgen/noise_settings/glacidus", "worldgen/biome/surface", "worldgen/biome/underground", "worldgen/biome/core", "timeline/glacidus"))
			assertTrue(Files.exists(out.resolve("data/glacidus/" + file + ".json")), file);
		assertEquals("glacidus.frost_chunk", json("data/glacidus/damage_type/frost_chunk.json").get("msg_id").getAsString());
		// Files.list holds an open directory stream, so it is closed by try-with-resources.
		try (Stream<Path> features = Files.list(out.resolve("data/glacidus/worldgen/placed_feature")))
		{
			assertTrue(features.count() > 0);
		}
		// Features by their type with their config, states as Name and Properties, modifiers by type.
		JsonObject ore = json("data/glacidus/worldgen/configured_feature/lumicia_dirt_blob.json");
		assertEquals("minecraft:ore", ore.get("type").getAsString());
		// The vein size, 33, sits inside the config object.
		assertEquals(33, ore.getAsJsonObject("config").get("size").getAsInt());
		assertEquals("glacidus:lumicia_dirt", ore.getAsJsonObject("config").getAsJsonArray("target_states").get(0).getAsJsonObject().getAsJsonObject("state").get("Name").getAsString());
		List<String> modifiers = json("data/glacidus/worldgen/placed_feature/underground_lumicia_dirt_blob.json").getAsJsonArray("placement").asList().stream().map(m -> m.getAsJsonObject().get("type").getAsString()).toList();
		// The placement modifiers are compared in order, by type only.
		assertEquals(List.of("minecraft:count", "minecraft:in_square", "minecraft:height_range", "minecraft:biome"), modifiers);
		JsonObject rule = json("data/glacidus/worldgen/noise_settings/glacidus.json").getAsJsonObject("surface_rule");
		assertEquals("minecraft:sequence", rule.get("type").getAsString());
		// Matches compact Gson text, so key order inside the block state (Name, then Properties)
		// must be as written.
		assertTrue(rule.toString().contains("{\"type\":\"minecraft:block\",\"result_state\":{\"Name\":\"glacidus:lumicia_grass_block\",\"Properties\":{\"snowy\":\"false\"}}}"));
	}

	@Test
	void tagsHoldTheModsEntriesAndCopies() throws IOException
	{
		// The mod's own ore tag holds just the ore block.
		assertEquals(List.of("glacidus:eukeite_ore"), strings(json("data/glacidus/tags/block/ores/eukeite.json").get("values")));
		assertTrue(strings(json("data/minecraft/tags/block/mineable/pickaxe.json").get("values")).containsAll(List.of("glacidus:frozen_antinatric_stone", "glacidus:pulsation_ore")));
		// Item tags copied from block tags: elements become items, tag references stay tags.
		assertEquals(List.of("glacidus:eukeite_ore"), strings(json("data/glacidus/tags/item/ores/eukeite.json").get("values")));
		// The common ores tag refers to the mod's tag by reference, with the leading "#", not by
		// its elements.
		assertTrue(strings(json("data/c/tags/item/ores.json").get("values")).contains("#glacidus:ores/eukeite"));
		assertTrue(strings(json("data/minecraft/tags/item/leaves.json").get("values")).contains("glacidus:underground_leaves"));
		assertTrue(strings(json("data/glacidus/tags/entity_type/originates_from_glacidus.json").get("values")).containsAll(List.of("glacidus:porcali", "glacidus:frigispitor")));
		// The parent biome tag lists the three sub-tags in this order.
		assertEquals(List.of("#glacidus:is_surface", "#glacidus:is_underground", "#glacidus:is_core"), strings(json("data/glacidus/tags/worldgen/biome/is_glacidus.json").get("values")));
		// Only the count is checked: the fluid tag holds two entries.
		assertEquals(2, json("data/glacidus/tags/fluid/glacium.json").getAsJsonArray("values").size());
		assertTrue(strings(json("data/glacidus/tags/timeline/in_glacidus.json").get("values")).contains("glacidus:glacidus"));
		assertTrue(strings(json("data/minecraft/tags/damage_type/is_freezing.json").get("values")).contains("glacidus:unattributed_frost_chunk"));
	}

	@Test
	void recipesCarryIngredientsResultsAndUnlocks() throws IOException
	{
		JsonObject block = json("data/glacidus/recipe/crysium_block.json");
		assertEquals("minecraft:crafting_shaped", block.get("type").getAsString());
		// The "#" key of the pattern maps to an item tag, which is why the value itself starts
		// with "#".
		assertEquals("#glacidus:gems/crysium", block.getAsJsonObject("key").get("#").getAsString());
		assertEquals(List.of("###", "###", "###"), strings(block.get("pattern")));
		assertEquals("glacidus:crysium_block", block.getAsJsonObject("result").get("id").getAsString());
		// Each recipe gets an unlock advancement under recipes/<category>, rewarding that recipe.
		JsonObject unlock = json("data/glacidus/advancement/recipes/misc/crysium_block.json");
		assertEquals(List.of("glacidus:crysium_block"), strings(unlock.getAsJsonObject("rewards").get("recipes")));
		assertEquals("minecraft:recipe_unlocked", unlock.getAsJsonObject("criteria").getAsJsonObject("has_the_recipe").get("trigger").getAsString());

		JsonObject smoking = json("data/glacidus/recipe/raisins_from_smoking_grapes.json");
		assertEquals("minecraft:smoking", smoking.get("type").getAsString());
		// Smoking takes 100 ticks.
		assertEquals(100, smoking.get("cookingtime").getAsInt());
		assertEquals("glacidus:grapes", smoking.get("ingredient").getAsString());
		// Stonecutting a slab from its full block yields 2.
		assertEquals(2, json("data/glacidus/recipe/frozen_smooth_antinatric_stone_slab_stonecutting_frozen_smooth_antinatric_stone.json").getAsJsonObject("result").get("count").getAsInt());
		assertEquals("minecraft:crafting_shapeless", json("data/glacidus/recipe/crysium_from_block.json").get("type").getAsString());
	}

	@Test
	void advancementsAreTheSeventeenWithCriteria() throws IOException
	{
		try (Stream<Path> files = Files.list(out.resolve("data/glacidus/advancement")))
		{
			// isRegularFile skips the recipes subdirectory, so only the mod's own 17 advancements
			// are counted.
			assertEquals(17, files.filter(Files::isRegularFile).count());
		}
		JsonObject flowers = json("data/glacidus/advancement/collect_all_flowers.json");
		assertEquals("glacidus:get_underground_wood", flowers.get("parent").getAsString());
		// Five requirement groups here, against one for the breeding advancement below.
		assertEquals(5, flowers.getAsJsonArray("requirements").size());
		JsonObject bred = json("data/glacidus/advancement/bred_alien_mob.json");
		assertEquals(1, bred.getAsJsonArray("requirements").size());
		assertEquals("minecraft:bred_animals", bred.getAsJsonObject("criteria").getAsJsonObject("breed_porcali").get("trigger").getAsString());
		assertEquals("advancements.glacidus.root.title", json("data/glacidus/advancement/root.json").getAsJsonObject("display").getAsJsonObject("title").get("translate").getAsString());
	}

	@Test
	void lootTablesDropTheModsItems() throws IOException
	{
		// First entry of the first pool; its first function holds the count range.
		JsonObject deposit = json("data/glacidus/loot_table/blocks/crysium_deposit.json").getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
		assertEquals("glacidus:crysium", deposit.get("name").getAsString());
		JsonObject count = deposit.getAsJsonArray("functions").get(0).getAsJsonObject().getAsJsonObject("count");
		assertEquals(2, count.get("min").getAsInt());
		// The count is drawn between 2 and 4.
		assertEquals(4, count.get("max").getAsInt());
		// Blocks built with noLootTable get none; a mature vine also drops grapes.
		assertFalse(Files.exists(out.resolve("data/glacidus/loot_table/blocks/glacidus_portal.json")));
		assertFalse(Files.exists(out.resolve("data/glacidus/loot_table/blocks/glacium.json")));
		JsonArray vine = json("data/glacidus/loot_table/blocks/lumicia_vine.json").getAsJsonArray("pools");
		// The first vine pool drops regardless of age, so it has no "mature" condition.
		assertFalse(vine.get(0).toString().contains("mature"));
		JsonObject grapes = vine.get(1).getAsJsonObject();
		assertEquals("glacidus:grapes", grapes.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
		// The grapes pool is gated on the mature property being "true", a string as block state
		// properties are.
		assertEquals("true", grapes.getAsJsonArray("conditions").get(0).getAsJsonObject().getAsJsonObject("properties").get("mature").getAsString());
		// The potted flower drops from two pools.
		assertEquals(2, json("data/glacidus/loot_table/blocks/potted_crysial_flower.json").getAsJsonArray("pools").size());
		assertTrue(json("data/glacidus/loot_table/entities/porcali.json").toString().contains("glacidus:raw_porcali_flank"));
	}

	@Test
	void modelsStatesAndItemModelsAreWritten() throws IOException
	{
		// Stairs have 4 facings times 2 halves times 5 shapes, giving 40 variants.
		assertEquals(40, json("assets/glacidus/blockstates/underground_stairs.json").getAsJsonObject("variants").size());
		// The leaves have one variant under the empty key, holding an array of two models.
		assertEquals(2, json("assets/glacidus/blockstates/underground_leaves.json").getAsJsonObject("variants").getAsJsonArray("").size());
		assertEquals("minecraft:block/cube_mirrored_all", json("assets/glacidus/models/block/frozen_antinatric_stone_mirrored.json").get("parent").getAsString());
		// The second element of the ore model emits light level 15.
		assertEquals(15, json("assets/glacidus/models/block/eukeite_ore.json").getAsJsonArray("elements").get(1).getAsJsonObject().get("light_emission").getAsInt());
		assertEquals("glacidus:item/eukeite_sword", json("assets/glacidus/items/eukeite_sword.json").getAsJsonObject("model").get("model").getAsString());
		// A block item points at its block model rather than at an item model.
		assertEquals("glacidus:block/underground_planks", json("assets/glacidus/items/underground_planks.json").getAsJsonObject("model").get("model").getAsString());
		// The armor equipment asset has two humanoid layers.
		assertEquals(2, json("assets/glacidus/equipment/merialces_hide.json").getAsJsonObject("layers").getAsJsonArray("humanoid").size());
	}

	@Test
	void languageSoundsParticlesDataMapsAndPackFiles() throws IOException
	{
		JsonObject lang = json("assets/glacidus/lang/en_us.json");
		assertEquals("Glacidus", lang.get("dimension.glacidus.glacidus").getAsString());
		assertEquals("Tip of the Iceberg", lang.get("advancements.glacidus.enter_glacidus.title").getAsString());
		// Death messages keep their positional arguments for the victim and the killer.
		assertEquals("%1$s was put on ice by %2$s", lang.get("death.attack.glacidus.frost_chunk").getAsString());
		assertEquals("Porcali snorts", lang.get("subtitles.glacidus.entity.porcali.idle").getAsString());

		JsonObject idle = json("assets/glacidus/sounds.json").getAsJsonObject("entity.porcali.idle");
		// The idle event lists its three sound files in order.
		assertEquals(List.of("glacidus:entity/porcali/idle_1", "glacidus:entity/porcali/idle_2", "glacidus:entity/porcali/idle_3"), strings(idle.get("sounds")));
		assertEquals("subtitles.glacidus.entity.porcali.idle", idle.get("subtitle").getAsString());
		assertEquals("subtitles.glacidus.entity.porcali.attack", json("assets/glacidus/sounds.json").getAsJsonObject("entity.porcali.attack").get("subtitle").getAsString());
		assertEquals(4, json("assets/glacidus/particles/booster_aura.json").getAsJsonArray("textures").size());

		JsonObject fuels = json("data/neoforge/data_maps/item/furnace_fuels.json").getAsJsonObject("values");
		// The fuel data map gives the chunk a burn time of 1800.
		assertEquals(1800, fuels.getAsJsonObject("glacidus:pulsation_chunk").get("burn_time").getAsInt());
		assertEquals("glacidus:stripped_underground_log", json("data/neoforge/data_maps/block/strippables.json").getAsJsonObject("values").getAsJsonObject("glacidus:underground_log").get("stripped_block").getAsString());

		// The root pack.mcmeta carries a text-component description.
		assertEquals("Glacidus resources", json("pack.mcmeta").getAsJsonObject("pack").getAsJsonObject("description").get("text").getAsString());
		assertTrue(Files.exists(out.resolve("assets/glacidus/legacy_pack/pack.mcmeta")));
	}

	@Test
	void languageNamesComeFromIds() throws IOException
	{
		JsonObject lang = json("assets/glacidus/lang/en_us.json");
		// Words capitalised, "of" kept lower-case; an override replaces the made-up name.
		assertEquals("Frozen Antinatric Stone Brick Slab", lang.get("block.glacidus.frozen_antinatric_stone_brick_slab").getAsString());
		assertEquals("Drop Spider", lang.get("entity.glacidus.drop_spider").getAsString());
		assertEquals("Underground", lang.get("biome.glacidus.underground").getAsString());
		// An override replaces the generated name, which would otherwise read "Crysium Block".
		assertEquals("Block of Crysium", lang.get("block.glacidus.crysium_block").getAsString());
		// Block items share their block's name; the artifacts share one name.
		assertFalse(lang.has("item.glacidus.crysium_block"));
		assertFalse(lang.has("item.glacidus.artifact_1"));
		assertEquals("Unknown Artifact", lang.get("item.glacidus.unknown_artifact").getAsString());
		// The music entry carries the track name.
		assertEquals("LachSFX - Sicut Terrae", lang.get("glacidus.music.sicut_terrae").getAsString());
	}

	@Test
	void recipeIdsNameResultMethodAndIngredient() throws IOException
	{
		// The same result cut from two inputs gets two ids; cooking ids name the method.
		for (String id : List.of("frozen_antinatric_stone_brick_slab_stonecutting_frozen_antinatric_stone", "frozen_antinatric_stone_brick_slab_stonecutting_frozen_antinatric_stone_bricks", "thawed_antinatric_stone_from_smelting_frozen_antinatric_stone", "eukeite_from_blasting_eukeite_ore", "eukeite_from_smelting_eukeite_ore", "grilled_porcali_flank_from_campfire_cooking_raw_porcali_flank"))
			assertTrue(Files.exists(out.resolve("data/glacidus/recipe/" + id + ".json")), id);
		JsonObject advancement = json("data/glacidus/advancement/recipes/building_blocks/thawed_antinatric_stone_from_smelting_frozen_antinatric_stone.json");
		// Recipe unlock advancements hang under the game's recipes root.
		assertEquals("minecraft:recipes/root", advancement.get("parent").getAsString());
	}

	@Test
	void blockFamiliesMakeEachVariant() throws IOException
	{
		// Recipes and models per variant, from the family's base block.
		JsonObject door = json("data/glacidus/recipe/underground_door.json");
		// Door recipes share the wooden_door group and take the family's planks as the "#" key.
		assertEquals("wooden_door", door.get("group").getAsString());
		assertEquals("glacidus:underground_planks", door.getAsJsonObject("key").get("#").getAsString());
		assertTrue(json("data/glacidus/advancement/recipes/redstone/underground_door.json").getAsJsonObject("criteria").has("has_planks"));
		// The wall recipe yields 6.
		assertEquals(6, json("data/glacidus/recipe/thawed_antinatric_stone_brick_wall.json").getAsJsonObject("result").get("count").getAsInt());
		// A double slab reuses the base block's model.
		assertEquals("glacidus:block/frozen_antinatric_stone", json("assets/glacidus/blockstates/frozen_antinatric_stone_slab.json").getAsJsonObject("variants").getAsJsonObject("type=double").get("model").getAsString());
		JsonArray fence = json("assets/glacidus/blockstates/underground_fence.json").getAsJsonArray("multipart");
		// The fence multipart has 5 parts: the post and one per side.
		assertEquals(5, fence.size());
		// Walls get an inventory model for their item.
		assertEquals("glacidus:block/frozen_antinatric_stone_brick_wall_inventory", json("assets/glacidus/items/frozen_antinatric_stone_brick_wall.json").getAsJsonObject("model").get("model").getAsString());
	}
}
