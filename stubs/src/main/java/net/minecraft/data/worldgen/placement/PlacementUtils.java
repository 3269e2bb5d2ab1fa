// Stand-in, not the real game.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.util.random.WeightedList;
import net.minecraft.util.valueproviders.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.*;

public class PlacementUtils
{
	public static final PlacementModifier HEIGHTMAP = HeightmapPlacement.onHeightmap(Heightmap.Types.MOTION_BLOCKING);
	public static final PlacementModifier HEIGHTMAP_TOP_SOLID = HeightmapPlacement.onHeightmap(Heightmap.Types.OCEAN_FLOOR_WG);
	public static final PlacementModifier HEIGHTMAP_WORLD_SURFACE = HeightmapPlacement.onHeightmap(Heightmap.Types.WORLD_SURFACE_WG);
	public static final PlacementModifier RANGE_4_4 = HeightRangePlacement.uniform(VerticalAnchor.aboveBottom(4), VerticalAnchor.belowTop(4));
	public static final PlacementModifier FULL_RANGE = HeightRangePlacement.uniform(VerticalAnchor.bottom(), VerticalAnchor.top());

	public static Holder<PlacedFeature> inlinePlaced(Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... modifiers) { return Holder.direct(new PlacedFeature(feature, List.of(modifiers))); }

	/** base, or base + extra with the given chance, as whole weights (1 in 1 / chance). */
	public static PlacementModifier countExtra(int base, float chance, int extra)
	{
		int weight = Math.round(1 / chance);
		// Unlike the game, which throws when 1 / chance is not a whole number, this stub rounds
		// it: chance 0.3 gives weight 3.
		return CountPlacement.of(new WeightedListInt(WeightedList.<IntProvider>builder().add(ConstantInt.of(base), weight - 1).add(ConstantInt.of(base + extra), 1).build()));
	}
}
