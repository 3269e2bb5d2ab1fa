// Stand-in, not the real game.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableProvider implements DataProvider
{
	private final PackOutput.PathProvider pathProvider;
	private final Set<ResourceKey<LootTable>> requiredTables;
	private final List<SubProviderEntry> subProviders;
	private final CompletableFuture<HolderLookup.Provider> registries;

	public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries)
	{
		this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
		this.requiredTables = requiredTables;
		this.subProviders = subProviders;
		this.registries = registries;
	}

	@Override
	public CompletableFuture<?> run(CachedOutput output)
	{
		return registries.thenCompose(lookup ->
		{
			Map<ResourceKey<LootTable>, LootTable> tables = new LinkedHashMap<>();
			for (SubProviderEntry entry : subProviders)
				entry.provider().apply(lookup).generate((key, builder) ->
				{
					if (tables.putIfAbsent(key, builder.build()) != null)
						throw new IllegalStateException("Duplicate loot table " + key.identifier());
				});
			requiredTables.stream().filter(key -> !tables.containsKey(key)).findFirst().ifPresent(key -> { throw new IllegalStateException("No table given for " + key.identifier()); });
			return CompletableFuture.allOf(tables.entrySet().stream().map(e -> DataProvider.saveStable(output, Jsons.of(e.getValue()), pathProvider.json(e.getKey()))).toArray(CompletableFuture[]::new));
		});
	}

	@Override
	public String getName() { return "Loot Tables"; }

	/**
	 * This stub's entry carries only the factory; the game's entry also names the loot context
	 * parameter set that its tables are validated against.
	 */
	public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider)
	{
	}
}
