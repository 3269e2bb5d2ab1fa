// Stand-in, not the real game.
package com.mojang.serialization;

public interface Codec<A>
{
	static <A> Codec<A> unit(A value) { return new Codec<>() {}; }

	default MapCodec<A> fieldOf(String name) { return new MapCodec<>() {}; }
}
