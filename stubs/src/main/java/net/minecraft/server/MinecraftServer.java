// Stand-in, not the real game.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer implements Executor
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
	/** The thread that started the server is its thread. */
	private final Thread serverThread = Thread.currentThread();
	private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();

	/** On the server thread the task runs at once; from another thread it waits for the server to run its tasks. */
	@Override
	public void execute(Runnable task)
	{
		if (Thread.currentThread() == serverThread)
			task.run();
		else
			pendingTasks.add(task);
	}

	/** Runs the tasks handed in from other threads (the game's loop does so between ticks). */
	public void runAllTasks()
	{
		for (Runnable task; (task = pendingTasks.poll()) != null;)
			task.run();
	}
}
