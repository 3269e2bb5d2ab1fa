// Stand-in, not the real game.
package net.minecraft.data.advancements;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;

public class AdvancementProvider implements DataProvider
{
	private final PackOutput.PathProvider pathProvider;
	private final CompletableFuture<HolderLookup.Provider> registries;
	private final List<AdvancementSubProvider> subProviders;

	public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, List<AdvancementSubProvider> subProviders)
	{
		this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
		this.registries = registries;
		this.subProviders = subProviders;
	}

	@Override
	public CompletableFuture<?> run(CachedOutput output)
	{
		return registries.thenCompose(lookup ->
		{
			Set<Object> ids = new HashSet<>();
			List<CompletableFuture<?>> saves = new ArrayList<>();
			for (AdvancementSubProvider sub : subProviders)
				sub.generate(lookup, holder ->
				{
					if (!ids.add(holder.id()))
						throw new IllegalStateException("Duplicate advancement " + holder.id());
					// The advancement is written as JSON of what it holds, unlike the game, which
					// encodes it with the advancement codec.
					saves.add(DataProvider.saveStable(output, Jsons.of(holder.value()), pathProvider.json(holder.id())));
				});
			return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
		});
	}

	@Override
	public String getName() { return "Advancements"; }
}
