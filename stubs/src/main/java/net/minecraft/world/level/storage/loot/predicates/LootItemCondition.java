// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition
{
	interface Builder
	{
		LootItemCondition build();
	}
}
