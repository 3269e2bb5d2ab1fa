// Stand-in, not the real game.
package net.minecraft.world.level.block;

public class WallSignBlock extends Block
{
	public WallSignBlock(Properties properties) { super(properties); }
}
