// Stand-in of the game's FenceBlock; not the real game.
package net.minecraft.world.level.block;

public class FenceBlock extends Block
{
	public FenceBlock(Properties properties) { super(properties); }
}
