// Stand-in, not the real game.
package net.minecraft.advancements.criterion;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.advancements.Criterion;

public class ChangeDimensionTrigger
{
	public record TriggerInstance(ResourceKey<Level> to)
	{
		/**
		 * No origin dimension is kept, unlike in the game's instance.
		 */
		public static Criterion<TriggerInstance> changedDimensionTo(ResourceKey<Level> to) { return new Criterion<>("minecraft:changed_dimension", new TriggerInstance(to)); }
	}
}
