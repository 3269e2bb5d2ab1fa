// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction
{
	interface Builder
	{
		LootItemFunction build();
	}
}
