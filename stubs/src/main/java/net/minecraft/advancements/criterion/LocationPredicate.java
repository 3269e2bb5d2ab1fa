// Stand-in, not the real game.
package net.minecraft.advancements.criterion;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Only three conditions are kept, while the game's predicate also has position, biome, light and
 * block conditions.
 */
public record LocationPredicate(MinMaxBounds.Doubles y, ResourceKey<Level> dimension, Holder<Structure> structures)
{
	public static class Builder
	{
		private MinMaxBounds.Doubles y;
		private ResourceKey<Level> dimension;
		private Holder<Structure> structure;

		public static Builder atYLocation(MinMaxBounds.Doubles y) { Builder b = new Builder(); b.y = y; return b; }
		public static Builder inStructure(Holder<Structure> structure) { Builder b = new Builder(); b.structure = structure; return b; }
		public Builder setDimension(ResourceKey<Level> dimension) { this.dimension = dimension; return this; }
		public LocationPredicate build() { return new LocationPredicate(y, dimension, structure); }
	}
}
