// Stand-in, not the real game.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder
{
	private final List<Entry<?>> entries = new ArrayList<>();

	public List<ResourceKey<? extends Registry<?>>> getEntryKeys() { return entries.stream().<ResourceKey<? extends Registry<?>>>map(Entry::key).toList(); }

	public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap)
	{
		entries.add(new Entry<>(key, bootstrap));
		return this;
	}

	/**
	 * Runs each bootstrap in order. Registries that no bootstrap builds are read from base (which may be null);
	 * a key that is looked up but never registered fails the build, as the game's validation does.
	 */
	@SuppressWarnings("unchecked")
	public HolderLookup.Provider build(@Nullable HolderLookup.Provider base)
	{
		Map<ResourceKey<?>, Lookup<?>> lookups = new LinkedHashMap<>();
		entries.forEach(e -> lookups.put(e.key, new Lookup<>(e.key)));
		HolderLookup.Provider provider = new HolderLookup.Provider()
		{
			@Override
			public <T> Optional<? extends HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key)
			{
				Optional<? extends HolderLookup.RegistryLookup<T>> found = Optional.ofNullable((Lookup<T>) lookups.get(key));
				return found.isPresent() || base == null ? found : base.lookup(key);
			}
		};
		for (Entry<?> entry : entries)
			entry.run((Lookup) lookups.get(entry.key), key -> provider.lookup(key).isPresent() ? provider.lookupOrThrow(key) : lookups.computeIfAbsent(key, k -> new Lookup(k)));
		for (Lookup<?> lookup : lookups.values())
		{
			List<?> unbound = lookup.refs.values().stream().filter(r -> !r.isBound()).map(Holder.Reference::key).toList();
			if (!unbound.isEmpty())
				throw new IllegalStateException("Unbound values in registry " + lookup.key + ": " + unbound);
			lookup.frozen = true;
		}
		return provider;
	}

	@FunctionalInterface
	public interface RegistryBootstrap<T>
	{
		void run(BootstrapContext<T> context);
	}

	private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap)
	{
		@SuppressWarnings({ "unchecked", "rawtypes" })
		void run(Lookup<T> own, java.util.function.Function<ResourceKey, HolderGetter> lookups)
		{
			bootstrap.run(new BootstrapContext<T>()
			{
				public Holder.Reference<T> register(ResourceKey<T> key, T value) { return own.register(key, value); }
				public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> key) { return lookups.apply(key); }
			});
		}
	}

	private static final class Lookup<T> implements HolderLookup.RegistryLookup<T>
	{
		final ResourceKey<? extends Registry<? extends T>> key;
		final Map<ResourceKey<T>, Holder.Reference<T>> refs = new LinkedHashMap<>();
		final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();
		boolean frozen;

		Lookup(ResourceKey<? extends Registry<? extends T>> key) { this.key = key; }

		Holder.Reference<T> register(ResourceKey<T> id, T value)
		{
			Holder.Reference<T> ref = refs.computeIfAbsent(id, k -> new Holder.Reference<>(k, null));
			if (ref.isBound())
				throw new IllegalStateException("Duplicate registration for " + id);
			ref.bindValue(value);
			return ref;
		}

		public Stream<Holder.Reference<T>> listElements() { return refs.values().stream().filter(Holder::isBound); }
		public Optional<Holder.Reference<T>> get(ResourceKey<T> id) { return Optional.ofNullable(frozen ? refs.get(id) : refs.computeIfAbsent(id, k -> new Holder.Reference<>(k, null))); }
		public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.of(tags.computeIfAbsent(tag, HolderSet.Named::new)); }
	}
}
