// Stand-in of the game's CeilingHangingSignBlock: only what the mod names (a type for tags); not the real game.
package net.minecraft.world.level.block;

public class CeilingHangingSignBlock extends Block
{
	public CeilingHangingSignBlock(Properties properties) { super(properties); }
}
