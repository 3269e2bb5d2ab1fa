// Stand-in, not the real game.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class EntityLootSubProvider implements LootTableSubProvider
{
	protected final HolderLookup.Provider registries;
	private final Map<ResourceKey<LootTable>, LootTable.Builder> map = new LinkedHashMap<>();

	protected EntityLootSubProvider(FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) { this.registries = registries; }

	public abstract void generate();

	protected void add(EntityType<?> type, LootTable.Builder table)
	{
		if (map.put(ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.ENTITY_TYPE.getKey(type).withPrefix("entities/")), table) != null)
			throw new IllegalStateException("Duplicate loot table for " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
	}

	@Override
	public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output)
	{
		generate();
		map.forEach(output);
	}
}
