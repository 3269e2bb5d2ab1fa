// Stand-in, not the real game.
package net.minecraft.world.level.biome;

import net.minecraft.world.attribute.EnvironmentAttributeMap;

public class Biome
{
	private final boolean hasPrecipitation;
	private final float temperature, downfall;
	private final EnvironmentAttributeMap attributes;
	private final BiomeSpecialEffects specialEffects;
	private final MobSpawnSettings mobSettings;
	private final BiomeGenerationSettings generationSettings;

	Biome(BiomeBuilder b)
	{
		this.hasPrecipitation = b.hasPrecipitation;
		this.temperature = b.temperature;
		this.downfall = b.downfall;
		this.attributes = b.attributes.build();
		this.specialEffects = b.specialEffects;
		this.mobSettings = b.mobSettings;
		this.generationSettings = b.generationSettings;
	}

	public BiomeGenerationSettings getGenerationSettings() { return generationSettings; }

	public static class BiomeBuilder
	{
		private boolean hasPrecipitation = true;
		private float temperature, downfall;
		private final EnvironmentAttributeMap.Builder attributes = EnvironmentAttributeMap.builder();
		private BiomeSpecialEffects specialEffects;
		private MobSpawnSettings mobSettings;
		private BiomeGenerationSettings generationSettings;

		public BiomeBuilder hasPrecipitation(boolean b) { hasPrecipitation = b; return this; }
		public BiomeBuilder temperature(float t) { temperature = t; return this; }
		public BiomeBuilder downfall(float d) { downfall = d; return this; }
		public BiomeBuilder putAttributes(EnvironmentAttributeMap.Builder b) { attributes.putAll(b); return this; }
		public BiomeBuilder specialEffects(BiomeSpecialEffects e) { specialEffects = e; return this; }
		public BiomeBuilder mobSpawnSettings(MobSpawnSettings m) { mobSettings = m; return this; }
		public BiomeBuilder generationSettings(BiomeGenerationSettings g) { generationSettings = g; return this; }
		public Biome build()
		{
			// Unlike the game's builder, which also throws when temperature or downfall was never
			// set, this check lets an unset temperature or downfall through as 0.
			if (specialEffects == null || mobSettings == null || generationSettings == null)
				throw new IllegalStateException("A biome needs its climate, effects, spawns and generation");
			return new Biome(this);
		}
	}
}
