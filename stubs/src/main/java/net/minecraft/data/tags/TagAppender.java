// Stand-in, not the real game.
package net.minecraft.data.tags;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.data.Jsons;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

/** Entries are element ids and "#tag" references, written as {"values": [...]}. */
public class TagAppender<E, T>
{
	/**
	 * A repeated entry is kept once in this stub, whereas the game's tag builder keeps its entries
	 * in a list and writes a repeat again.
	 */
	final Set<String> values = new LinkedHashSet<>();
	private final Function<E, Identifier> id;

	TagAppender(Function<E, Identifier> id) { this.id = id; }

	public TagAppender<E, T> add(E element) { values.add(id.apply(element).toString()); return this; }
	@SafeVarargs
	public final TagAppender<E, T> add(E... elements) { Stream.of(elements).forEach(this::add); return this; }
	public TagAppender<E, T> addAll(Stream<E> elements) { elements.forEach(this::add); return this; }
	public TagAppender<E, T> addTag(TagKey<T> tag) { values.add("#" + tag.location()); return this; }
	@SafeVarargs
	public final TagAppender<E, T> addTags(TagKey<T>... tags) { Stream.of(tags).forEach(this::addTag); return this; }

	/** The entries so far: ids and "#tag" references. */
	public Set<String> values() { return Collections.unmodifiableSet(values); }

	public JsonElement toJson() { JsonObject obj = new JsonObject(); obj.add("values", Jsons.of(values)); return obj; }
}
