// Stand-in, not the real game.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings
{
	private final List<List<Holder<PlacedFeature>>> features;

	BiomeGenerationSettings(List<List<Holder<PlacedFeature>>> features) { this.features = features; }

	public List<Holder<PlacedFeature>> features(GenerationStep.Decoration step) { return step.ordinal() < features.size() ? features.get(step.ordinal()) : List.of(); }
	public boolean hasFeature(PlacedFeature feature) { return features.stream().flatMap(List::stream).anyMatch(h -> h.value() == feature); }

	public static class Builder
	{
		private final HolderGetter<PlacedFeature> placedFeatures;
		private final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

		/**
		 * The carver lookup is ignored, so this stub's builder keeps no carvers, unlike the
		 * game's.
		 */
		public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> carvers) { this.placedFeatures = placedFeatures; }

		public Builder addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> key) { return addFeature(step, placedFeatures.getOrThrow(key)); }

		public Builder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature)
		{
			while (features.size() <= step.ordinal())
				features.add(new ArrayList<>());
			features.get(step.ordinal()).add(feature);
			return this;
		}

		public BiomeGenerationSettings build() { return new BiomeGenerationSettings(features.stream().map(List::copyOf).toList()); }
	}
}
