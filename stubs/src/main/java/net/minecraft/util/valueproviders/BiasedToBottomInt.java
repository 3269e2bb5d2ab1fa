// Stand-in, not the real game.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class BiasedToBottomInt extends IntProvider
{
	private static final String TYPE = "minecraft:biased_to_bottom";
	private final int min, max;

	private BiasedToBottomInt(int min, int max) { this.min = min; this.max = max; }
	public static BiasedToBottomInt of(int min, int max) { return new BiasedToBottomInt(min, max); }
	public int sample(RandomSource random) { return min + random.nextInt(random.nextInt(max - min + 1) + 1); }
}
