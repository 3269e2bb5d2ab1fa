// Stand-in, not the real game.
package net.minecraft.advancements.criterion;

import net.minecraft.world.level.block.Block;
import net.minecraft.advancements.Criterion;

public class EnterBlockTrigger
{
	public record TriggerInstance(Block block)
	{
		/**
		 * There is no block state condition, unlike in the game's instance.
		 */
		public static Criterion<TriggerInstance> entersBlock(Block block) { return new Criterion<>("minecraft:enter_block", new TriggerInstance(block)); }
	}
}
