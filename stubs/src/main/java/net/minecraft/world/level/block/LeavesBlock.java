// Stand-in, not the real game.
package net.minecraft.world.level.block;

public abstract class LeavesBlock extends Block
{
	public LeavesBlock(float leafParticleChance, Properties properties) { super(properties); }
}
