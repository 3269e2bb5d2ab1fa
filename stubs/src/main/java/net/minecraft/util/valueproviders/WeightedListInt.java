// Stand-in, not the real game.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedList;

/** A provider picked by weight, then sampled. */
public class WeightedListInt extends IntProvider
{
	private static final String TYPE = "minecraft:weighted_list";
	private final WeightedList<IntProvider> distribution;

	public WeightedListInt(WeightedList<IntProvider> distribution) { this.distribution = distribution; }

	@Override public int sample(RandomSource random) { return distribution.getRandom(random).orElseThrow().sample(random); }
}
