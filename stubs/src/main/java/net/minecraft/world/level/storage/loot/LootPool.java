// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.*;

public record LootPool(NumberProvider rolls, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions)
{
	public static Builder lootPool() { return new Builder(); }

	public static class Builder
	{
		private final NumberProvider rolls = ConstantValue.exactly(1);
		private final List<LootPoolEntryContainer> entries = new ArrayList<>();
		private final List<LootItemCondition> conditions = new ArrayList<>();

		public Builder add(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry.build()); return this; }
		public Builder when(LootItemCondition.Builder condition) { conditions.add(condition.build()); return this; }

		public LootPool build()
		{
			// The game does not reject a pool with no entries.
			if (entries.isEmpty())
				throw new IllegalStateException("A loot pool needs entries");
			// No conditions gives null, not the game's empty list.
			return new LootPool(rolls, List.copyOf(entries), conditions.isEmpty() ? null : List.copyOf(conditions));
		}
	}
}
