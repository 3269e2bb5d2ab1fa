// Stand-in, not the real game.
package net.minecraft.world.level.levelgen;

import java.util.Random;
import net.minecraft.util.RandomSource;

public class WorldgenRandom implements RandomSource
{
	private final RandomSource source;

	public WorldgenRandom(RandomSource source) { this.source = source; }

	@Override public Random random() { return source.random(); }

	public enum Algorithm
	{
		LEGACY, XOROSHIRO;

		/**
		 * Both use RandomSource.create; the game uses separate classes.
		 */
		public RandomSource newInstance(long seed) { return RandomSource.create(this == XOROSHIRO ? seed ^ 0x6A09E667F3BCC909L : seed); }
	}
}
