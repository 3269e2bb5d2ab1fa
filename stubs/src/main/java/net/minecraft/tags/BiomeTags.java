// Stand-in, not the real game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags
{
	public static final TagKey<Biome> SPAWNS_COLD_VARIANT_FARM_ANIMALS = tag("spawns_cold_variant_farm_animals");
	public static final TagKey<Biome> SPAWNS_COLD_VARIANT_FROGS = tag("spawns_cold_variant_frogs");
	public static final TagKey<Biome> SPAWNS_SNOW_FOXES = tag("spawns_snow_foxes");
	public static final TagKey<Biome> SPAWNS_WARM_VARIANT_FARM_ANIMALS = tag("spawns_warm_variant_farm_animals");
	public static final TagKey<Biome> SPAWNS_WARM_VARIANT_FROGS = tag("spawns_warm_variant_frogs");
	public static final TagKey<Biome> SPAWNS_WHITE_RABBITS = tag("spawns_white_rabbits");
	public static final TagKey<Biome> WITHOUT_WANDERING_TRADER_SPAWNS = tag("without_wandering_trader_spawns");

	public static TagKey<Biome> create(Identifier id) { return TagKey.create(Registries.BIOME, id); }
	private static TagKey<Biome> tag(String path) { return create(Identifier.withDefaultNamespace(path)); }
}
