// Stand-in, not the real game.
package net.minecraft.client.multiplayer;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.dimension.DimensionType;

public class ClientLevel extends Level
{
	private final DimensionType dimensionType;

	public ClientLevel(ResourceKey<Level> dimension, DimensionType dimensionType, Function<BlockPos, Holder<Biome>> biomes)
	{
		super(dimension, true, dimensionType.minY(), dimensionType.height(), biomes);
		this.dimensionType = dimensionType;
	}

	public DimensionType dimensionType() { return dimensionType; }

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void tick()
	{
		for (BlockEntity be : List.copyOf(blockEntities.values()))
			if (be.getBlockState().getBlock() instanceof EntityBlock block)
			{
				BlockEntityTicker ticker = block.getTicker(this, be.getBlockState(), (BlockEntityType) be.getType());
				if (ticker != null)
					ticker.tick(this, be.getBlockPos(), be.getBlockState(), be);
			}
	}

	/**
	 * Goes straight to the particle engine, with no distance or particle-setting check as in the
	 * game.
	 */
	@Override public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { Minecraft.getInstance().particleEngine.createParticle(particle, this, x, y, z, dx, dy, dz); }
	/**
	 * Plays nothing here, while the game plays the sound locally when the excepted entity is the
	 * local player.
	 */
	@Override public void playSound(Entity except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {}
}
