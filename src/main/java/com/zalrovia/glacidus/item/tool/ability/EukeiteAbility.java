/*
 * Runs the echolocation shared by the eukeite items: the tool variant scans every block in a cube
 * for the nearest one in a tag, and the weapon variant finds the nearest living Enemy. Both set a
 * 100-tick cooldown, dim music when called client-side and send a searching sound to the server
 * player at once. Both then queue work on the server thread that sends a discovery sound after
 * 5000 ms per 50 blocks of distance, measured by getDistanceToPos.
 */
package com.zalrovia.glacidus.item.tool.ability;

import com.zalrovia.glacidus.client.audio.GlacidusMusicDimmer;
import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class EukeiteAbility
{

	@SuppressWarnings("resource")
	public static InteractionResult echolocateWithTool(Level level, final Player player, InteractionHand hand, final int radius, TagKey<Block> locatable)
	{
		// Set before the side check, so the 100-tick (5 s) cooldown lands on both client and
		// server.
		player.getCooldowns().addCooldown(player.getItemInHand(hand), 100);

		if (level.isClientSide())
			Client.dimMusic(5F);

		// The scan cube spans 2*radius+1 blocks per side: with radius 50 that is 101^3, about one
		// million block states read per use, on both sides.
		BlockPos pos = player.blockPosition();
		BlockPos min = pos.offset(-radius, -radius, -radius);
		BlockPos max = pos.offset(radius, radius, radius);

		// Only a server player gets this packet, sent to that player alone at the centre of their
		// block, with a pitch between 0.8 and 1.2.
		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.connection.send(new ClientboundSoundPacket(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_SEARCHING, SoundSource.PLAYERS, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, 1.0F, player.getRandom().nextFloat() * 0.4F + 0.8F, player.getRandom().nextLong()));

		BlockPos closest = null;

		// betweenClosed reuses one mutable position, so any position kept beyond this step is
		// copied with immutable().
		for (BlockPos posAround : BlockPos.MutableBlockPos.betweenClosed(min, max))
		{
			BlockState state = level.getBlockState(posAround);

			// The blacklist tag overrides the locatable tag.
			if (!state.isAir() && state.is(locatable) && !state.is(GlacidusTags.Blocks.EUKEITE_LOCATABLE_BLACKLIST))
			{
				if (closest == null)
					closest = posAround.immutable();
				else
				{
					// Distance is measured from the player's block corner; only a strictly nearer
					// block replaces the current one, so ties keep the first found in scan order.
					double newDist = getDistanceToPos(posAround, pos.getX(), pos.getY(), pos.getZ());
					double oldDist = getDistanceToPos(closest, pos.getX(), pos.getY(), pos.getZ());

					if (newDist < oldDist)
						closest = posAround.immutable();
				}
			}
		}

		final BlockPos finalClosest = closest;

		// The server is null on the client, so the discovery sound is scheduled only from the
		// server-side call, and only when a block was found.
		if (player.level().getServer() != null && finalClosest != null)
		{
			player.level().getServer().execute(() ->
			{
				double dist = getDistanceToPos(finalClosest, pos.getX(), pos.getY(), pos.getZ());
				// the discovery sound is delayed in proportion to how far away the block is
				double distanceFraction = dist / radius;
				// Example: a block 25 away with radius 50 gives 0.5 and a 2500 ms delay. A
				// cube corner lies about 86.6 away, giving about 8660 ms.
				long delay = (long) (5000.0D * distanceFraction);

				// The delay is waited out on a shared daemon thread; the sound is sent from the
				// server thread.
				CompletableFuture.delayedExecutor(delay, TimeUnit.MILLISECONDS, player.level().getServer()).execute(new Runnable()
				{

					@Override
					public void run()
					{
						if (player instanceof ServerPlayer)
						{
							ServerPlayer serverPlayer = (ServerPlayer) player;
							// Volume grows with distance: a block 8 away plays at 1.0, and one 40
							// away at 5.0.
							serverPlayer.connection.send(new ClientboundSoundPacket(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_DISCOVERY_POSITIONAL, SoundSource.PLAYERS, finalClosest.getX() + 0.5D, finalClosest.getY() + 0.5D, finalClosest.getZ() + 0.5D, ((float) dist / 8.0F) /* volume */, player.getRandom().nextFloat() * 0.4F + 0.8F /* pitch */, player.getRandom().nextLong()));
						}
					}
				});
			});
		}

		return InteractionResult.SUCCESS;
	}

	/**
	 * Weapon variant: finds living Enemy entities in range, then after the distance delay makes
	 * them all glow and plays a discovery sound at the player's own position.
	 */
	@SuppressWarnings("resource")
	public static InteractionResult echolocateWithWeapon(Level level, final Player player, InteractionHand hand, final int radius)
	{
		if (level.isClientSide())
			Client.dimMusic(5F);

		player.getCooldowns().addCooldown(player.getItemInHand(hand), 100);

		BlockPos pos = player.blockPosition();

		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.connection.send(new ClientboundSoundPacket(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_SEARCHING, SoundSource.PLAYERS, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, 1.0F, player.getRandom().nextFloat() * 0.4F + 0.8F, player.getRandom().nextLong()));

		if (player.level().getServer() != null)
		{
			player.level().getServer().execute(() ->
			{
				// The search area is the player's bounding box grown by radius on each side, so it
				// is a box rather than a sphere; it is read on the server thread.
				final List<LivingEntity> mobs = level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(radius), entity -> entity instanceof Enemy);
				BlockPos closest = null;

				// Dead mobs are skipped when choosing the nearest, but they stay in mobs and are
				// still given glowing below.
				for (LivingEntity mob : mobs)
				{
					if (mob.isAlive())
					{
						if (closest == null)
							closest = mob.blockPosition().immutable();
						else
						{
							double newDist = getDistanceToPos(mob.blockPosition(), pos.getX(), pos.getY(), pos.getZ());
							double oldDist = getDistanceToPos(closest, pos.getX(), pos.getY(), pos.getZ());

							if (newDist < oldDist)
								closest = mob.blockPosition().immutable();
						}
					}
				}

				final BlockPos finalClosest = closest;

				if (finalClosest != null)
				{
					double dist = getDistanceToPos(finalClosest, pos.getX(), pos.getY(), pos.getZ());
					// Unlike the tool variant, this divides by a fixed 50 rather than by radius: a
					// mob 25 away waits 2500 ms whatever the radius.
					double distanceFraction = dist / 50;
					long delay = (long) (5000.0D * distanceFraction);

					// As for tools: the glow and the sound come from the server thread.
					CompletableFuture.delayedExecutor(delay, TimeUnit.MILLISECONDS, player.level().getServer()).execute(new Runnable()
					{

						@Override
						public void run()
						{
							if (player instanceof ServerPlayer)
							{
								ServerPlayer serverPlayer = (ServerPlayer) player;

								if (!mobs.isEmpty())
								{
									// Glowing lasts 60 ticks (3 s) and reaches only the mobs
									// captured at scan time.
									mobs.forEach(target -> target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60)));

									serverPlayer.connection.send(new ClientboundSoundPacket(GlacidusSounds.ITEM_EUKEITE_ECHOLOCATION_DISCOVERY, SoundSource.PLAYERS, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, 1.0F, player.getRandom().nextFloat() * 0.4F + 0.8F, player.getRandom().nextLong()));
								}
							}
						}
					});
				}
			});
		}

		return InteractionResult.SUCCESS;
	}

	/**
	 * Straight-line distance computed in float; for example, a block at (3, 4, 0) measured from
	 * the origin gives 5.
	 */
	public static float getDistanceToPos(Vec3i vec, double x, double y, double z)
	{
		float dx = (float) (vec.getX() - x);
		float dy = (float) (vec.getY() - y);
		float dz = (float) (vec.getZ() - z);
		return Mth.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * Client-only audio goes through this nested class, which is called only after an isClientSide
	 * check.
	 */
	public static class Client
	{
		public static void dimMusic(float dimTimeIn)
		{
			GlacidusMusicDimmer.dimMusic(dimTimeIn);
		}
	}

}
