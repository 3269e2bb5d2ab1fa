/*
 * Gives the block a BoosterBlockEntity and ticks it only on the client, while on the server any
 * entity inside the block becomes an upward launch. A launch replaces the vertical speed and
 * clears the fall distance. It then plays the launch sound twice, once from the block for others
 * and once privately to a launched player. Last, it hands a SendBoosterInteractionPayload with the
 * block position to PacketHandler.sendToClients. On the client, animateTick adds an occasional
 * ambient sound.
 */
package com.zalrovia.glacidus.block;

import com.zalrovia.glacidus.block_entity.BoosterBlockEntity;
import com.zalrovia.glacidus.network.PacketHandler;
import com.zalrovia.glacidus.network.SendBoosterInteractionPayload;
import com.zalrovia.glacidus.registry.GlacidusBlockEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Launches whatever enters it straight up, far enough to carry an entity from the lowest booster
 * island (y 150) past the top of Glacidus, where it leaves for the overworld.
 */
public class BoosterBlock extends Block implements EntityBlock
{
	/**
	 * Vertical speed in blocks per tick given to the entity; half of it, 3.0, is the threshold at
	 * or above which an entity counts as already launched.
	 */
	public static final double LAUNCH_SPEED = 6.0D;

	public BoosterBlock(Properties properties)
	{
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
	{
		return new BoosterBlockEntity(pos, state);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type)
	{
		// Only the client shows the aura.
		return level.isClientSide() && type == GlacidusBlockEntityTypes.BOOSTER.get() ? (BlockEntityTicker<T>) (BlockEntityTicker<BoosterBlockEntity>) BoosterBlockEntity::clientTick : null;
	}

	@Override
	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean isPrecise)
	{
		Vec3 motion = entity.getDeltaMovement();
		// Once per entry: an entity already flying up fast passes through.
		if (!(level instanceof ServerLevel serverLevel) || motion.y >= LAUNCH_SPEED / 2)
			return;

		// Only y is replaced, so sideways motion is kept: (0.2, -0.5, 0.1) becomes (0.2, 6.0,
		// 0.1), and on the next ticks inside the block 6.0 is at least 3.0, so the launch is
		// skipped.
		entity.setDeltaMovement(motion.x, LAUNCH_SPEED, motion.z);
		// Zeroing the fall distance drops any fall counted before the launch, so it is not charged
		// to the entity when it lands.
		entity.fallDistance = 0;

		// The launched player hears the launch itself; everyone else hears it from the block.
		serverLevel.playSound(entity, pos, GlacidusSounds.BLOCK_GLACIDUS_BOOSTER_LAUNCH_POSITIONAL, SoundSource.BLOCKS, 1F, 1F);
		if (entity instanceof ServerPlayer player)
			player.connection.send(new ClientboundSoundPacket(BuiltInRegistries.SOUND_EVENT.wrapAsHolder(GlacidusSounds.BLOCK_GLACIDUS_BOOSTER_LAUNCH), SoundSource.BLOCKS, player.getX(), player.getY(), player.getZ(), 1F, 1F, serverLevel.getRandom().nextLong()));

		PacketHandler.sendToClients(new SendBoosterInteractionPayload(pos), serverLevel, pos);
	}

	@Override
	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random)
	{
		// A 1 in 80 chance per animate tick; playLocalSound is heard only by the client running
		// this tick.
		if (random.nextInt(80) == 0)
			level.playLocalSound(pos, GlacidusSounds.BLOCK_GLACIDUS_BOOSTER_AMBIENT, SoundSource.BLOCKS, 0.6F, 1F, false);
	}
}
