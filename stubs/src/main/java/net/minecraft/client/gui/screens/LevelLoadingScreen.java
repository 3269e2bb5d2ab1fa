// Stand-in, not the real game.
package net.minecraft.client.gui.screens;

import net.minecraft.client.multiplayer.LevelLoadTracker;

public class LevelLoadingScreen extends Screen
{
	/**
	 * Both arguments are ignored here, while the game's screen keeps them.
	 */
	public LevelLoadingScreen(LevelLoadTracker tracker, Reason reason) {}

	public enum Reason { NETHER_PORTAL, END_PORTAL, OTHER }
}
