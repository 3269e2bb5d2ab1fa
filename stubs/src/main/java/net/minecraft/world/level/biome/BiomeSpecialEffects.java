// Stand-in, not the real game.
package net.minecraft.world.level.biome;

import java.util.Optional;

public record BiomeSpecialEffects(int waterColor, Optional<Integer> foliageColorOverride, Optional<Integer> grassColorOverride)
{
	public static class Builder
	{
		private Integer waterColor, foliage, grass;

		public Builder waterColor(int c) { waterColor = c; return this; }
		public Builder foliageColorOverride(int c) { foliage = c; return this; }
		public Builder grassColorOverride(int c) { grass = c; return this; }
		public BiomeSpecialEffects build()
		{
			if (waterColor == null)
				throw new IllegalStateException("No water colour set");
			return new BiomeSpecialEffects(waterColor, Optional.ofNullable(foliage), Optional.ofNullable(grass));
		}
	}
}
