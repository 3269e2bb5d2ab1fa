// Stand-in, not the real game.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T>
{
	T value();
	Optional<ResourceKey<T>> unwrapKey();
	default boolean is(ResourceKey<T> key) { return unwrapKey().map(key::equals).orElse(false); }
	default boolean isBound() { return true; }
	default boolean is(TagKey<T> tag) { return false; }
	default boolean is(Holder<T> other) { return this == other || unwrapKey().isPresent() && unwrapKey().equals(other.unwrapKey()); }

	static <T> Holder<T> direct(T value) { return new Direct<>(value); }

	record Direct<T>(T value) implements Holder<T>
	{
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
	}

	/** A registered entry; the value may be bound after the key is made (datapack entries). */
	class Reference<T> implements Holder<T>
	{
		private final ResourceKey<T> key;
		T value;

		public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
		public ResourceKey<T> key() { return key; }
		public T value() { if (value == null) throw new IllegalStateException("Unbound holder " + key); return value; }
		public boolean isBound() { return value != null; }
		public void bindValue(T value) { this.value = value; }
		/** The tags this entry is in, bound by its registry. */
		public final Set<TagKey<T>> tags = new HashSet<>();
		@Override public boolean is(TagKey<T> tag) { return tags.contains(tag); }
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
		@Override public String toString() { return "Reference{" + key + "}"; }
	}
}
