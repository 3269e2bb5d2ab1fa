// Stand-in of the game's StandingSignBlock: only what the mod names (a type for tags); not the real game.
package net.minecraft.world.level.block;

public class StandingSignBlock extends Block
{
	public StandingSignBlock(Properties properties) { super(properties); }
}
