// Stand-in, not the real game.
package net.minecraft.world.level.block;

public class TintedParticleLeavesBlock extends LeavesBlock
{
	public TintedParticleLeavesBlock(float leafParticleChance, Properties properties) { super(leafParticleChance, properties); }
}
