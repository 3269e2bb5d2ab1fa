// Stand-in, not the real game.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public interface LootTableSubProvider
{
	void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output);
}
