// Stand-in, not the real game.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider
{
	private static final String TYPE = "minecraft:uniform";
	private final int min, max;

	private UniformInt(int min, int max) { this.min = min; this.max = max; }
	public static UniformInt of(int min, int max) { return new UniformInt(min, max); }
	public int sample(RandomSource random) { return random.nextIntBetweenInclusive(min, max); }
}
