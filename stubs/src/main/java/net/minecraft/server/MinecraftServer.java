// Stand-in, not the real game.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer
{
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);

	/** The server that is started becomes the current one. */
	public MinecraftServer() { ServerLifecycleHooks.setCurrentServer(this); }

	public void addLevel(ServerLevel level) { levels.put(level.dimension(), level); }
	public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
	public Collection<ServerLevel> getAllLevels() { return levels.values(); }
	public PlayerList getPlayerList() { return playerList; }
	/** The server's registries (the data-driven ones come from the data packs; set by whoever starts the server). */
	public net.minecraft.core.RegistryAccess registries = net.minecraft.core.RegistryAccess.EMPTY;
	public net.minecraft.core.RegistryAccess registryAccess() { return registries; }
	/** Called on the server thread, which the stand-in's callers are, the task runs at once, as the game does outside a running task. */
	public void execute(Runnable task) { task.run(); }
}
