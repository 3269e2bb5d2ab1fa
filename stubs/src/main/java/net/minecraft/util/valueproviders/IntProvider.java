// Stand-in, not the real game.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider
{
	public abstract int sample(RandomSource random);
}
