// Stand-in, not the real game.
package net.minecraft.world.level.block;

public class CeilingHangingSignBlock extends Block
{
	public CeilingHangingSignBlock(Properties properties) { super(properties); }
}
