// Stand-in, not the real game.
package net.minecraft.server.players;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList
{
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) { this.server = server; }

	/**
	 * Gathered from the levels on each call rather than kept as a list.
	 */
	public List<ServerPlayer> getPlayers() { return server.getAllLevels().stream().flatMap(l -> l.players().stream()).toList(); }
}
