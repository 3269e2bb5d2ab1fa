// Stand-in, not the real game.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public abstract class DataMapProvider implements DataProvider
{
	private final PackOutput output;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final Map<DataMapType<?, ?>, Builder<?, ?>> builders = new LinkedHashMap<>();

	protected DataMapProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) { this.output = output; this.lookupProvider = lookupProvider; }

	protected abstract void gather(HolderLookup.Provider provider);

	@SuppressWarnings("unchecked")
	public <T, R> Builder<T, R> builder(DataMapType<R, T> type) { return (Builder<T, R>) builders.computeIfAbsent(type, t -> new Builder<T, R>()); }

	@Override
	public CompletableFuture<?> run(CachedOutput cache)
	{
		return lookupProvider.thenCompose(provider ->
		{
			builders.clear();
			gather(provider);
			return CompletableFuture.allOf(builders.entrySet().stream().map(e ->
			{
				Identifier id = e.getKey().id();
				JsonObject obj = new JsonObject();
				obj.add("values", e.getValue().values);
				return DataProvider.saveStable(cache, obj, output.createPathProvider(PackOutput.Target.DATA_PACK, "data_maps/" + e.getKey().registryKey().identifier().getPath()).json(id));
			}).toArray(CompletableFuture[]::new));
		});
	}

	@Override
	public String getName() { return "Data Maps"; }

	public static class Builder<T, R>
	{
		private final JsonObject values = new JsonObject();

		/** With replace the entry overrides what other packs give the same object. */
		public Builder<T, R> add(Holder<R> object, T value, boolean replace)
		{
			String key = Jsons.of(object).getAsString();
			if (replace)
			{
				JsonObject entry = new JsonObject();
				entry.add("value", Jsons.of(value));
				entry.addProperty("replace", true);
				values.add(key, entry);
			}
			else
				values.add(key, Jsons.of(value));
			return this;
		}
	}
}
