// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

/**
 * Lacks the game's decorators and root placer.
 */
public class TreeConfiguration implements FeatureConfiguration
{
	/**
	 * Holds null, unlike the game's codec.
	 */
	public static final Codec<TreeConfiguration> CODEC = Codec.unit(null);
	public final BlockStateProvider trunkProvider, foliageProvider, belowTrunkProvider;
	public final TrunkPlacer trunkPlacer;
	public final FoliagePlacer foliagePlacer;
	public final FeatureSize minimumSize;
	public final boolean ignoreVines;

	TreeConfiguration(TreeConfigurationBuilder b)
	{
		this.trunkProvider = b.trunkProvider;
		this.trunkPlacer = b.trunkPlacer;
		this.foliageProvider = b.foliageProvider;
		this.foliagePlacer = b.foliagePlacer;
		this.minimumSize = b.minimumSize;
		this.belowTrunkProvider = b.belowTrunkProvider;
		this.ignoreVines = b.ignoreVines;
	}

	public static class TreeConfigurationBuilder
	{
		private final BlockStateProvider trunkProvider, foliageProvider;
		private final TrunkPlacer trunkPlacer;
		private final FoliagePlacer foliagePlacer;
		private final FeatureSize minimumSize;
		private BlockStateProvider belowTrunkProvider = BlockStateProvider.simple(Blocks.DIRT);
		private boolean ignoreVines;

		public TreeConfigurationBuilder(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider, FoliagePlacer foliagePlacer, FeatureSize minimumSize)
		{
			this.trunkProvider = trunkProvider;
			this.trunkPlacer = trunkPlacer;
			this.foliageProvider = foliageProvider;
			this.foliagePlacer = foliagePlacer;
			this.minimumSize = minimumSize;
		}

		public TreeConfigurationBuilder belowTrunkProvider(BlockStateProvider provider) { belowTrunkProvider = provider; return this; }
		public TreeConfigurationBuilder ignoreVines() { ignoreVines = true; return this; }
		public TreeConfiguration build() { return new TreeConfiguration(this); }
	}
}
