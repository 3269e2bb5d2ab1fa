// Stand-in of the game's LootItemCondition; not the real game.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition
{
	interface Builder
	{
		LootItemCondition build();
	}
}
