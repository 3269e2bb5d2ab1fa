// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.predicates;

public record LootItemRandomChanceCondition(String condition, float chance) implements LootItemCondition
{
	public static LootItemCondition.Builder randomChance(float chance) { return () -> new LootItemRandomChanceCondition("minecraft:random_chance", chance); }
}
