// Stand-in, not the real game.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.entity.*;

public class MobSpawnSettings
{
	private final float creatureGenerationProbability;
	private final Map<MobCategory, WeightedList<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
	private final Map<EntityType<?>, MobSpawnCost> mobSpawnCosts;

	MobSpawnSettings(Builder b)
	{
		this.creatureGenerationProbability = b.creatureGenerationProbability;
		// Only categories that were given a spawn get an entry here, while the game's builder
		// starts every category with an empty list.
		b.spawners.forEach((c, l) -> spawners.put(c, l.build()));
		this.mobSpawnCosts = Map.copyOf(b.mobSpawnCosts);
	}

	public record SpawnerData(EntityType<?> type, int minCount, int maxCount) {}

	public record MobSpawnCost(double energyBudget, double charge) {}

	public static class Builder
	{
		private final Map<MobCategory, WeightedList.Builder<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
		private final Map<EntityType<?>, MobSpawnCost> mobSpawnCosts = new HashMap<>();
		private float creatureGenerationProbability = 0.1F;

		public Builder addSpawn(MobCategory category, int weight, SpawnerData data) { spawners.computeIfAbsent(category, c -> WeightedList.builder()).add(data, weight); return this; }
		public Builder addMobCharge(EntityType<?> type, double charge, double energyBudget) { mobSpawnCosts.put(type, new MobSpawnCost(energyBudget, charge)); return this; }
		public Builder creatureGenerationProbability(float p) { creatureGenerationProbability = p; return this; }
		public MobSpawnSettings build() { return new MobSpawnSettings(this); }
	}
}
