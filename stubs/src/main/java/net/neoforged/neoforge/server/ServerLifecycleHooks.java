// Stand-in, not the real game.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

/**
 * Server stays null until setCurrentServer runs.
 */
public final class ServerLifecycleHooks
{
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() { return currentServer; }
	public static void setCurrentServer(MinecraftServer server) { currentServer = server; }
}
