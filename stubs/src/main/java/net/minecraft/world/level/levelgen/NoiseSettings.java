// Stand-in, not the real game.
package net.minecraft.world.level.levelgen;

public record NoiseSettings(int minY, int height, int noiseSizeHorizontal, int noiseSizeVertical)
{
	/**
	 * Skips the game's bounds and multiple-of-16 checks.
	 */
	public static NoiseSettings create(int minY, int height, int noiseSizeHorizontal, int noiseSizeVertical) { return new NoiseSettings(minY, height, noiseSizeHorizontal, noiseSizeVertical); }
}
