// Stand-in, not the real game.
package net.minecraft.world.level.block.state.predicate;

import java.util.function.Predicate;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStatePredicate implements Predicate<BlockState>
{
	public static final Predicate<BlockState> ANY = state -> true;
	private final Block block;

	private BlockStatePredicate(Block block) { this.block = block; }

	public static BlockStatePredicate forBlock(Block block) { return new BlockStatePredicate(block); }
	/**
	 * Only the block is matched; the game's class can also test property values.
	 */
	@Override public boolean test(BlockState state) { return state != null && state.is(block); }
}
