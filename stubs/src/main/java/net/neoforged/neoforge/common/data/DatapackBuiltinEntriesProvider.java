// Stand-in, not the real game.
package net.neoforged.neoforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;

public class DatapackBuiltinEntriesProvider implements DataProvider
{
	private final PackOutput output;
	private final RegistrySetBuilder builder;
	private final Set<String> modIds;
	private final CompletableFuture<HolderLookup.Provider> registries;

	public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds)
	{
		this.output = output;
		this.builder = builder;
		this.modIds = modIds;
		this.registries = registries.thenApply(builder::build);
	}

	/** The given lookup with the builder's entries added. */
	public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return registries; }

	@Override
	public CompletableFuture<?> run(CachedOutput cache)
	{
		return registries.thenCompose(lookup -> CompletableFuture.allOf(builder.getEntryKeys().stream().flatMap(key ->
		{
			PackOutput.PathProvider path = output.createRegistryElementsPathProvider(key);
			return lookup.lookupOrThrow(key).listElements().filter(h -> modIds.contains(h.key().identifier().getNamespace())).map(h -> DataProvider.saveStable(cache, Jsons.of(h.value()), path.json(h.key())));
		}).toArray(CompletableFuture[]::new)));
	}

	@Override
	public String getName() { return "Registries"; }
}
