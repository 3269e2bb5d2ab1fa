// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Map;
import net.minecraft.world.level.block.Block;

public record LootItemBlockStatePropertyCondition(String condition, Block block, Map<String, String> properties) implements LootItemCondition
{
	public static LootItemCondition.Builder hasBlockStateProperties(Block block, Map<String, String> properties) { return () -> new LootItemBlockStatePropertyCondition("minecraft:block_state_property", block, properties); }
}
