// Stand-in, not the real game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends HorizontalDirectionalBlock
{
	/**
	 * The wood type is ignored here; the game takes the gate's sounds from it.
	 */
	public FenceGateBlock(WoodType type, Properties properties) { super(properties); }
}
