// Stand-in, not the real game.
package net.minecraft.world.level.portal;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record TeleportTransition(ServerLevel newLevel, Vec3 position, Vec3 deltaMovement, float yRot, float xRot, PostTeleportTransition postTeleportTransition)
{
	/** A player that arrives hears the portal travel sound. */
	public static final PostTeleportTransition PLAY_PORTAL_SOUND = entity -> {
		// The game sends a level-event packet here, not a sound packet at the player.
		if (entity instanceof ServerPlayer player)
			player.connection.send(new ClientboundSoundPacket(BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.PORTAL_TRAVEL), SoundSource.MASTER, player.getX(), player.getY(), player.getZ(), 0.25F, 1F, 0L));
	};
	/** Keeps the arrival column loaded for a while. */
	public static final PostTeleportTransition PLACE_PORTAL_TICKET = entity -> {
		if (entity.level() instanceof ServerLevel level)
			level.portalTickets.add(entity.blockPosition());
	};
	public static final PostTeleportTransition DO_NOTHING = entity -> {};

	@FunctionalInterface
	public interface PostTeleportTransition
	{
		void onTransition(Entity entity);

		default PostTeleportTransition then(PostTeleportTransition next) { return entity -> { onTransition(entity); next.onTransition(entity); }; }
	}
}
