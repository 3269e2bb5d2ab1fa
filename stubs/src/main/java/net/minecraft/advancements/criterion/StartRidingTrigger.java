// Stand-in, not the real game.
package net.minecraft.advancements.criterion;


import net.minecraft.advancements.Criterion;

public class StartRidingTrigger
{
	public record TriggerInstance(EntityPredicate player)
	{
		public static Criterion<TriggerInstance> playerStartsRiding(EntityPredicate.Builder player) { return new Criterion<>("minecraft:started_riding", new TriggerInstance(player.build())); }
	}
}
