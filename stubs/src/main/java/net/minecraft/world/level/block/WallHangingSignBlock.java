// Stand-in of the game's WallHangingSignBlock: only what the mod names (a type for tags); not the real game.
package net.minecraft.world.level.block;

public class WallHangingSignBlock extends Block
{
	public WallHangingSignBlock(Properties properties) { super(properties); }
}
