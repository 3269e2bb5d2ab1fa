// Stand-in, not the real game.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class EntityLootSubProvider implements LootTableSubProvider
{
	private final Map<ResourceKey<LootTable>, LootTable.Builder> map = new LinkedHashMap<>();

	/**
	 * Both arguments are dropped in this stub; the game's provider keeps the feature set to skip
	 * entity types it does not enable, and keeps the registries.
	 */
	protected EntityLootSubProvider(FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {}

	public abstract void generate();

	/** The types checked: each mob (and the player) among them must have a table. */
	protected Stream<EntityType<?>> getKnownEntityTypes() { return BuiltInRegistries.ENTITY_TYPE.stream(); }

	private static ResourceKey<LootTable> lootTable(EntityType<?> type) { return ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.ENTITY_TYPE.getKey(type).withPrefix("entities/")); }

	protected void add(EntityType<?> type, LootTable.Builder table)
	{
		if (map.put(lootTable(type), table) != null)
			throw new IllegalStateException("Duplicate loot table for " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
	}

	@Override
	public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output)
	{
		generate();
		getKnownEntityTypes().filter(type -> type == EntityType.PLAYER || type.getCategory() != MobCategory.MISC).forEach(type ->
		{
			LootTable.Builder table = map.remove(lootTable(type));
			if (table == null)
				throw new IllegalStateException("No loot table given for entity type " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
			output.accept(lootTable(type), table);
		});
		if (!map.isEmpty())
			throw new IllegalStateException("Loot tables given for entity types that take none or are not known: " + map.keySet());
	}
}
