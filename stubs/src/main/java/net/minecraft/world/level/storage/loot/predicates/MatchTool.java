// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.criterion.ItemPredicate;

public record MatchTool(String condition, ItemPredicate predicate) implements LootItemCondition
{
	public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder predicate) { return () -> new MatchTool("minecraft:match_tool", predicate.build()); }
}
