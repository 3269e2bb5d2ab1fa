// Stand-in of the game's WeightedPlacedFeature: a placed feature with the chance it is chosen; not the real game.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record WeightedPlacedFeature(Holder<PlacedFeature> feature, float chance)
{
}
