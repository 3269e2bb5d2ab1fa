// Stand-in, not the real game.
package net.minecraft.advancements.criterion;


import net.minecraft.advancements.Criterion;

public class PlayerTrigger
{
	public record TriggerInstance(LocationPredicate location)
	{
		/**
		 * The game wraps this location in a player entity predicate.
		 */
		public static Criterion<TriggerInstance> located(LocationPredicate.Builder location) { return new Criterion<>("minecraft:location", new TriggerInstance(location.build())); }
	}
}
