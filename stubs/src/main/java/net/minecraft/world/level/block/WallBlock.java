// Stand-in of the game's WallBlock; not the real game.
package net.minecraft.world.level.block;

public class WallBlock extends Block
{
	public WallBlock(Properties properties) { super(properties); }
}
