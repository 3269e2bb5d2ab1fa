// Stand-in, not the real game.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.*;

public final class RecordCodecBuilder<O, F>
{
	public final MapCodec<F> field;
	public final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) { this.field = field; this.getter = getter; }

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<O>> builder)
	{
		App<O> app = builder.apply(new Instance<>());
		// The result here is an empty codec named only by its field count; the library's codec
		// encodes and decodes the record's fields.
		return new MapCodec<>() { @Override public String toString() { return "RecordCodec" + app.fields().length; } };
	}

	public record App<O>(Object constructor, RecordCodecBuilder<O, ?>... fields) {}

	public static final class Instance<O>
	{
		public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> f1) { return new P1<>(f1); }
		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) { return new P2<>(f1, f2); }
		public <T> T stable(T function) { return function; }
	}

	public record P1<O, T1>(RecordCodecBuilder<O, T1> f1)
	{
		public App<O> apply(Instance<O> instance, Function<T1, O> constructor) { return new App<>(constructor, f1); }
	}

	public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2)
	{
		public App<O> apply(Instance<O> instance, BiFunction<T1, T2, O> constructor) { return new App<>(constructor, f1, f2); }
	}
}
