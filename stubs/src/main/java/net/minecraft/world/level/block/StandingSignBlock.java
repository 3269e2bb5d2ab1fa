// Stand-in, not the real game.
package net.minecraft.world.level.block;

public class StandingSignBlock extends Block
{
	public StandingSignBlock(Properties properties) { super(properties); }
}
