// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

public class BlobFoliagePlacer extends FoliagePlacer
{
	private static final String TYPE = "minecraft:blob_foliage_placer";
	private final int height;

	public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height)
	{
		super(radius, offset);
		this.height = height;
	}

	@Override protected int foliageHeight(RandomSource random) { return height; }
	/**
	 * The game trims corners at random; here every corner goes.
	 */
	@Override protected int layerRadius(int radius, int dy, int foliageHeight) { return Math.max(radius - 1 - dy / 2, 0); }
}
