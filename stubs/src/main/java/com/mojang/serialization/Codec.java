// Stand-in of DataFixerUpper's Codec (plain: it names a type, it does not serialise); not the real library.
package com.mojang.serialization;

public interface Codec<A>
{
	static <A> Codec<A> unit(A value) { return new Codec<>() {}; }

	default MapCodec<A> fieldOf(String name) { return new MapCodec<>() {}; }
}
