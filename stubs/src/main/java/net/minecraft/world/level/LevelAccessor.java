// Stand-in, not the real game.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader, ScheduledTickAccess
{
	boolean setBlock(BlockPos pos, BlockState state, int flags);
	boolean removeBlock(BlockPos pos, boolean isMoving);
	RandomSource getRandom();
	/** The registries of the level's server (none without a server). */
	default net.minecraft.core.RegistryAccess registryAccess() { return getServer() != null ? getServer().registryAccess() : net.minecraft.core.RegistryAccess.EMPTY; }
	MinecraftServer getServer();
	void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
	void playSound(Entity except, BlockPos pos, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch);
	default void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(except, pos, net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT.wrapAsHolder(sound), source, volume, pitch); }
	default void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source) { playSound(except, pos, sound, source, 1F, 1F); }
}
