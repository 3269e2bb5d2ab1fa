// Stand-in, not the real game.
package net.minecraft.world.level.block;

public class WallBlock extends Block
{
	public WallBlock(Properties properties) { super(properties); }
}
