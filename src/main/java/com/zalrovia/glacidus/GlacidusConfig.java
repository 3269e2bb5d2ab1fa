/*
 * Declares the Forge config for the "glacidus" mod. The two static objects become the "dimension"
 * and "other" categories, and their public fields are the config entries. Other code reads these
 * static fields directly, and the nested handler keeps them in step with edits made in-game.
 */
package com.zalrovia.glacidus;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = "glacidus")
@Config.LangKey("glacidus.config.title")
@SuppressWarnings("deprecation")
public class GlacidusConfig
{
	public static final Dimension dimension = new Dimension();
	public static final Other other = new Other();

	public static class Dimension
	{
		/**
		 * The dimension ID is limited to 2–256 and only takes effect after a full restart, since a
		 * changed value is not applied mid-game.
		 */
		@Config.RangeInt(min = 2, max = 256)
		@Config.RequiresMcRestart
		@Config.Comment("Set the Dimension ID for Glacidus.")
		public int dimensionID = 84;
	}

	public static class Other
	{
		@Config.Comment("Developer mode outputs extra content to the console for development purposes.")
		public boolean developerMode = false;

		@Config.Comment("If enabled, entities will comply with Glacidus' gravity. (This does not affect the player)")
		public boolean glacidusEntityGravity = true;
	}

	@Mod.EventBusSubscriber(modid = "glacidus")
	private static class EventHandler
	{
		@SubscribeEvent
		public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
		{
			// Config change events fire for every mod, so the mod ID is checked first. Syncing
			// with Config.Type.INSTANCE copies the edited values back into the static fields
			// above.
			if (event.getModID().equals("glacidus"))
			{
				ConfigManager.sync("glacidus", Config.Type.INSTANCE);
			}
		}
	}
}
