// Stand-in, not the real game.
package net.minecraft.world.level.block;

public class WallHangingSignBlock extends Block
{
	public WallHangingSignBlock(Properties properties) { super(properties); }
}
