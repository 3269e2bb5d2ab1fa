// Stand-in, not the real game.
package net.neoforged.neoforge.client;

import java.util.*;

import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.multiplayer.LevelLoadTracker;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class DimensionTransitionScreenManager
{
	public static final Map<ResourceKey<Level>, ReceivingLevelScreenFactory> INCOMING = new HashMap<>(), OUTGOING = new HashMap<>();

	public static ReceivingLevelScreenFactory getScreen(ResourceKey<Level> to, ResourceKey<Level> from)
	{
		ReceivingLevelScreenFactory f = INCOMING.get(to);
		return f != null ? f : OUTGOING.getOrDefault(from, LevelLoadingScreen::new);
	}

	@FunctionalInterface
	public interface ReceivingLevelScreenFactory
	{
		LevelLoadingScreen create(LevelLoadTracker tracker, LevelLoadingScreen.Reason reason);
	}
}
