/*
 * Fades the music category down during a timed dim and back up afterwards, one step per client
 * tick. dimMusic only records a duration and start time, and onClientTick then scales one shared
 * multiplier and passes it to the sound manager.
 */
package com.zalrovia.glacidus.client.audio;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Temporarily lowers the music volume and fades it back in afterwards.
 * <p>
 * The dimming goes as low as 0.1.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class GlacidusMusicDimmer
{
	private static float volumeMultiplier = 1.0F;
	private static float volumeMultiplierO = GlacidusMusicDimmer.volumeMultiplier;

	private static float dimTimeInSeconds = 0.0F;
	private static long timeAtDim = 0L;

	private static boolean dimming = false;

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event)
	{
		// Saved before any change so the check at the end can tell whether this tick moved the
		// value.
		volumeMultiplierO = volumeMultiplier;

		Minecraft mc = Minecraft.getInstance();

		if (mc == null)
			return;

		if (mc.level == null)
		{
			volumeMultiplier = 1.0F;
			dimming = false;
			mc.getSoundManager().refreshCategoryVolume(SoundSource.MUSIC);
			return;
		}

		if (dimming)
		{
			long now = System.currentTimeMillis();
			long elapsedMillis = now - timeAtDim;

			if (elapsedMillis / 1000.0 >= dimTimeInSeconds)
			{
				dimming = false;
			}

			// Still shrinks on the tick the dim ends. From 1.0 the floor is reached after about 45
			// ticks, and the 1.05 steps below take about 48 ticks to climb back from 0.1.
			volumeMultiplier = Math.max(0.1F, volumeMultiplier * 0.95F);
		}
		else
		{
			volumeMultiplier = Math.min(1.0F, volumeMultiplier * 1.05F);
		}

		// Pushes the volume while it is below full or when it changed this tick, so the last step
		// up to 1.0 is still sent and updates then stop.
		if (!(volumeMultiplier >= 1.0F) || volumeMultiplierO != volumeMultiplier)
		{
			mc.getSoundManager().updateCategoryVolume(SoundSource.MUSIC, volumeMultiplier);
		}
	}

	public static void dimMusic(float timeInSeconds)
	{
		// A new call restarts the timer with the new duration and leaves the multiplier where it
		// is.
		GlacidusMusicDimmer.dimTimeInSeconds = timeInSeconds;
		GlacidusMusicDimmer.timeAtDim = System.currentTimeMillis();
		GlacidusMusicDimmer.dimming = true;
	}
}
