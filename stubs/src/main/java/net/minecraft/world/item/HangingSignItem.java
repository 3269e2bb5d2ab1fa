// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

/**
 * Adds no placement check or sign editing, both of which Minecraft's hanging sign item has.
 */
public class HangingSignItem extends StandingAndWallBlockItem
{
	public HangingSignItem(Block hangingSign, Block wallHangingSign, Item.Properties properties) { super(hangingSign, wallHangingSign, Direction.UP, properties); }
}
