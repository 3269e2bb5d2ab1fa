// Stand-in, not the real game.
package net.minecraft.advancements.criterion;


import net.minecraft.advancements.Criterion;

public class BredAnimalsTrigger
{
	public record TriggerInstance(EntityPredicate child)
	{
		/**
		 * There are no parent or partner conditions, unlike in the game's instance.
		 */
		public static Criterion<TriggerInstance> bredAnimals(EntityPredicate.Builder child) { return new Criterion<>("minecraft:bred_animals", new TriggerInstance(child.build())); }
	}
}
