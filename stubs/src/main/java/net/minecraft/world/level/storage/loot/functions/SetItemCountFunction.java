// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.functions;

import java.util.*;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(String function, NumberProvider count, List<LootItemCondition> conditions) implements LootItemFunction
{
	public static Builder setCount(NumberProvider count) { return new Builder(count); }

	public static class Builder implements LootItemFunction.Builder
	{
		private final NumberProvider count;
		private final List<LootItemCondition> conditions = new ArrayList<>();

		Builder(NumberProvider count) { this.count = count; }

		public Builder when(LootItemCondition.Builder condition) { conditions.add(condition.build()); return this; }
		/**
		 * With no conditions this gives null, while the game's function keeps an empty list.
		 */
		public LootItemFunction build() { return new SetItemCountFunction("minecraft:set_count", count, conditions.isEmpty() ? null : List.copyOf(conditions)); }
	}
}
