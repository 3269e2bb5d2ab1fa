// Stand-in of the game's TintedParticleLeavesBlock; not the real game.
package net.minecraft.world.level.block;

public class TintedParticleLeavesBlock extends LeavesBlock
{
	public TintedParticleLeavesBlock(float leafParticleChance, Properties properties) { super(leafParticleChance, properties); }
}
