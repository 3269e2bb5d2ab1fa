// Stand-in, not the real game.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider
{
	protected final ResourceKey<? extends Registry<T>> registryKey;
	private final PackOutput.PathProvider pathProvider;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final String modId;
	private final Map<TagKey<T>, TagAppender<?, T>> builders = new LinkedHashMap<>();
	private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId)
	{
		this.registryKey = registryKey;
		this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
		this.lookupProvider = lookupProvider;
		this.modId = modId;
	}

	protected abstract void addTags(HolderLookup.Provider provider);

	@SuppressWarnings("unchecked")
	protected <E> TagAppender<E, T> getOrCreate(TagKey<T> tag, Function<E, Identifier> id) { return (TagAppender<E, T>) builders.computeIfAbsent(tag, t -> new TagAppender<E, T>(id)); }

	/** The tags built so far, ready once this provider has run its addTags. */
	public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

	@Override
	public CompletableFuture<?> run(CachedOutput output)
	{
		return lookupProvider.thenCompose(provider ->
		{
			builders.clear();
			addTags(provider);
			contents.complete(tag -> Optional.ofNullable(builders.get(tag)));
			return CompletableFuture.allOf(builders.entrySet().stream().map(e -> DataProvider.saveStable(output, e.getValue().toJson(), pathProvider.json(e.getKey().location()))).toArray(CompletableFuture[]::new));
		});
	}

	@Override
	public String getName() { return "Tags for " + registryKey.identifier() + " mod id " + modId; }

	public interface TagLookup<T> extends Function<TagKey<T>, Optional<TagAppender<?, T>>>
	{
	}
}
