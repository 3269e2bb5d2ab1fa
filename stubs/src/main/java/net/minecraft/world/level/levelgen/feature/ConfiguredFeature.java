// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.*;
import net.minecraft.core.BlockPos;
import net.minecraft.data.Jsons;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Has no codecs, unlike the game's record; toJson writes it instead.
 */
public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config)
{
	/** Its feature as the "type", then its config. */
	public JsonElement toJson() { JsonObject json = new JsonObject(); json.add("type", Jsons.of(feature)); json.add("config", Jsons.of(config)); return json; }

	public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) { return feature.place(config, level, generator, random, origin); }
}
