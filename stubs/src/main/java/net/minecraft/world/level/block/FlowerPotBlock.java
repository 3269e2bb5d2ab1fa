// Stand-in, not the real game.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

public class FlowerPotBlock extends Block
{
	/**
	 * Both suppliers are ignored here; the game keeps them to know which plant the pot holds.
	 */
	public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) { super(properties); }
}
