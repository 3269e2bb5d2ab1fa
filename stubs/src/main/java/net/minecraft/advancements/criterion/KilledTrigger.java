// Stand-in, not the real game.
package net.minecraft.advancements.criterion;


import net.minecraft.advancements.Criterion;

public class KilledTrigger
{
	public record TriggerInstance(EntityPredicate entity)
	{
		/**
		 * There is no killing-blow condition, unlike in the game's instance.
		 */
		public static Criterion<TriggerInstance> playerKilledEntity(EntityPredicate.Builder entity) { return new Criterion<>("minecraft:player_killed_entity", new TriggerInstance(entity.build())); }
	}
}
