// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

public class MegaPineFoliagePlacer extends FoliagePlacer
{
	private static final String TYPE = "minecraft:mega_pine_foliage_placer";
	private final IntProvider crownHeight;

	public MegaPineFoliagePlacer(IntProvider radius, IntProvider offset, IntProvider crownHeight)
	{
		super(radius, offset);
		this.crownHeight = crownHeight;
	}

	@Override protected int foliageHeight(RandomSource random) { return crownHeight.sample(random); }
	/**
	 * The game rounds each layer off; here only corners are cut.
	 */
	@Override protected int layerRadius(int radius, int dy, int foliageHeight) { return radius + Math.min(-dy / 3, 3); }
}
