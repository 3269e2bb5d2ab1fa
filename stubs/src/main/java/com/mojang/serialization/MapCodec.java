// Stand-in, not the real game.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public abstract class MapCodec<A>
{
	/**
	 * The value is ignored here, unlike DataFixerUpper, whose unit codec always decodes to it.
	 */
	public static <A> MapCodec<A> unit(A value) { return new MapCodec<>() {}; }

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
