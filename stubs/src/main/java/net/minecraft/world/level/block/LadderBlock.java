// Stand-in, not the real game.
package net.minecraft.world.level.block;

public class LadderBlock extends HorizontalDirectionalBlock
{
	public LadderBlock(Properties properties) { super(properties); }
}
