// Stand-in, not the real game.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class ConstantInt extends IntProvider
{
	private static final String TYPE = "minecraft:constant";
	private final int value;

	private ConstantInt(int value) { this.value = value; }
	public static ConstantInt of(int value) { return new ConstantInt(value); }
	public int sample(RandomSource random) { return value; }
}
