// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Map;
import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;

public record LootItemBlockStatePropertyCondition(String condition, Block block, Map<String, String> properties) implements LootItemCondition
{
	public static LootItemCondition.Builder hasBlockStateProperties(Block block, Map<String, String> properties) { return () -> new LootItemBlockStatePropertyCondition("minecraft:block_state_property", block, properties); }
	public static Builder hasBlockStateProperties(Block block) { return new Builder(block); }

	public static class Builder implements LootItemCondition.Builder
	{
		private final Block block;
		/**
		 * Unset properties give an empty map here, while the game's condition holds an empty
		 * Optional predicate.
		 */
		private Map<String, String> properties = Map.of();

		private Builder(Block block) { this.block = block; }

		public Builder setProperties(StatePropertiesPredicate.Builder properties) { this.properties = properties.build().properties(); return this; }
		@Override public LootItemCondition build() { return hasBlockStateProperties(block, properties).build(); }
	}
}
