// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootPoolEntryContainer(String type, Item name, List<LootPoolEntryContainer> children, List<LootItemCondition> conditions, List<LootItemFunction> functions)
{
	public static class Builder<T extends Builder<T>>
	{
		private final String type;
		private final Item name;
		final List<LootPoolEntryContainer> children = new ArrayList<>();
		private final List<LootItemCondition> conditions = new ArrayList<>();
		private final List<LootItemFunction> functions = new ArrayList<>();

		Builder(String type, Item name) { this.type = type; this.name = name; }

		@SuppressWarnings("unchecked")
		public T when(LootItemCondition.Builder condition) { conditions.add(condition.build()); return (T) this; }
		@SuppressWarnings("unchecked")
		public T apply(LootItemFunction.Builder function) { functions.add(function.build()); return (T) this; }

		/** This entry, else the given one: both in an alternatives entry. */
		public AlternativesEntry.Builder otherwise(Builder<?> other) { return AlternativesEntry.alternatives(this, other); }

		public LootPoolEntryContainer build() { return new LootPoolEntryContainer(type, name, none(children), none(conditions), none(functions)); }

		/**
		 * Empty lists become null here, whereas the game keeps empty lists.
		 */
		private static <E> List<E> none(List<E> list) { return list.isEmpty() ? null : List.copyOf(list); }
	}
}
