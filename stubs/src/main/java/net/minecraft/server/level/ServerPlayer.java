// Stand-in, not the real game.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player
{
	public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);

	/**
	 * Unlike the real class, whose constructor also takes the server, a game profile and client
	 * information, this stub builds a player from a level alone.
	 */
	public ServerPlayer(ServerLevel level) { super(level); }
}
