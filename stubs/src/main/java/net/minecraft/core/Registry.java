// Stand-in, not the real game.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T>
{
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.add(id, value); return value; }
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) { return registry.add(id, value); }

	/**
	 * Nothing is ever frozen in this stub, so values can be added at any time, unlike the game,
	 * which throws once a registry is frozen.
	 */
	public Holder.Reference<T> add(Identifier id, T value)
	{
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate id " + id + " in " + key.identifier());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
		byId.put(id, holder);
		byValue.put(value, holder);
		return holder;
	}

	public ResourceKey<? extends Registry<T>> key() { return key; }
	public Identifier getKey(T value) { Holder.Reference<T> h = byValue.get(value); return h == null ? null : h.key().identifier(); }
	public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }
	public T getValue(Identifier id) { Holder.Reference<T> h = byId.get(id); return h == null ? null : h.value(); }
	public T getValue(ResourceKey<T> key) { return getValue(key.identifier()); }
	public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)); }
	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return get(key.identifier()); }
	public boolean containsKey(Identifier id) { return byId.containsKey(id); }
	public Set<Identifier> keySet() { return byId.keySet(); }
	public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> h = byValue.get(value); return h != null ? h : Holder.direct(value); }
	public Stream<T> stream() { return byValue.keySet().stream(); }
	public Stream<Holder.Reference<T>> listElements() { return byId.values().stream(); }
	private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();
	/** Puts the values in the tag (adding to what it holds), as loading the tag files does. */
	@SafeVarargs
	public final HolderSet.Named<T> bindTag(TagKey<T> tag, T... values)
	{
		HolderSet.Named<T> set = tags.computeIfAbsent(tag, HolderSet.Named::new);
		java.util.List<Holder<T>> contents = new java.util.ArrayList<>(set.contents());
		for (T value : values)
		{
			Holder.Reference<T> h = byValue.get(value);
			if (h == null)
				throw new IllegalStateException("Unregistered value " + value + " for " + tag);
			h.tags.add(tag);
			if (!contents.contains(h))
				contents.add(h);
		}
		set.bind(contents);
		return set;
	}
	public java.util.Iterator<T> iterator() { return byValue.keySet().iterator(); }
}
