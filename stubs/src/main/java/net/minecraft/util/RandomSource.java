// Stand-in, not the real game.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource
{
	static RandomSource create() { return new Impl(new Random()); }
	static RandomSource create(long seed) { return new Impl(new Random(seed)); }

	Random random();
	default void setSeed(long seed) { random().setSeed(seed); }
	default int nextInt(int bound) { return random().nextInt(bound); }
	/**
	 * Returns origin when origin >= bound, where the game throws IllegalArgumentException instead.
	 */
	default int nextInt(int origin, int bound) { return origin >= bound ? origin : origin + nextInt(bound - origin); }
	default int nextIntBetweenInclusive(int min, int max) { return min + nextInt(max - min + 1); }
	default long nextLong() { return random().nextLong(); }
	default float nextFloat() { return random().nextFloat(); }
	default double nextDouble() { return random().nextDouble(); }
	default boolean nextBoolean() { return random().nextBoolean(); }
	default double nextGaussian() { return random().nextGaussian(); }

	record Impl(Random random) implements RandomSource {}
}
