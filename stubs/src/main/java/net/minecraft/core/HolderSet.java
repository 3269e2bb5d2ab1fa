// Stand-in, not the real game.
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T>
{
	List<Holder<T>> contents();
	default Stream<Holder<T>> stream() { return contents().stream(); }

	static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) { return new Direct<>(List.copyOf(holders)); }
	static <E, T> HolderSet<T> direct(Function<E, Holder<T>> mapper, Collection<E> values) { return direct(values.stream().map(mapper).toList()); }

	record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {}

	/** A tag's holders; empty until the tag is bound. */
	class Named<T> implements HolderSet<T>
	{
		private final TagKey<T> key;
		private List<Holder<T>> contents = new ArrayList<>();

		public Named(TagKey<T> key) { this.key = key; }
		public TagKey<T> key() { return key; }
		/**
		 * An unbound tag gives an empty list here, unlike the game, which throws when an unbound
		 * tag is read.
		 */
		public List<Holder<T>> contents() { return contents; }
		public void bind(List<Holder<T>> contents) { this.contents = List.copyOf(contents); }
	}
}
