// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class StandingAndWallBlockItem extends BlockItem
{
	/**
	 * The attachment direction is ignored; Minecraft uses it to choose between the standing and
	 * the wall block.
	 */
	public StandingAndWallBlockItem(Block block, Block wallBlock, Direction attachmentDirection, Item.Properties properties)
	{
		super(block, properties);
		BY_BLOCK.put(wallBlock, this);
	}
}
