// Stand-in of the game's WallSignBlock: only what the mod names (a type for tags); not the real game.
package net.minecraft.world.level.block;

public class WallSignBlock extends Block
{
	public WallSignBlock(Properties properties) { super(properties); }
}
