/*
 * Client game-event handlers plus a lightmap sampler whose colors depend only on height: each
 * sample takes one of three fixed colors by comparing its Y with the underground and core limits
 * from Glacidus.
 */
package com.zalrovia.glacidus.client;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.zalrovia.glacidus.util.PositionSampler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ExtractLevelRenderStateEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

public class GlacidusClientEvents
{
	@SubscribeEvent
	public static void onClientTickPre(ClientTickEvent.Pre event)
	{
	}
	
	@SubscribeEvent
	public static void modifyFog(ViewportEvent.RenderFog event) {
		
	}

	@SubscribeEvent
	public static void extractLevelRenderState(ExtractLevelRenderStateEvent event)
	{
		ClientLevel world = event.getLevel();
		var key = world.dimension();

		if (key == GlacidusDimensions.glacidusKey())
		{
		}
	}

	/**
	 * Samples the lightmap colors around the camera depending on its Y level.
	 */
	public static Vec3 getLightmapColors(float partialTicks)
	{
		// The sample origin sits 2 blocks below the camera on every axis, and the lambda ignores x
		// and z, so only the sampled Y changes the color.
		Vec3 camPos = mc().gameRenderer.getMainCamera().position().subtract(2, 2, 2);
		return PositionSampler.sample4x4(camPos, (x, y, z) -> getLightmapColorAtY(y));
	}

	private static Vec3 getLightmapColorAtY(float y)
	{
		float light = 0.2F;
		float colorX = light + 0.1F;
		float colorY = light + 0.05F;
		float colorZ = light + 0.15F;

		// Above the underground limit the color is fixed at (0.1, 0.05, 0.15), with no light
		// added.
		if (y > Glacidus.getMaxUndergroundHeight())
		{
			light = 0.2F;
			colorX = 0.1F;
			colorY = 0.05F;
			colorZ = 0.15F;
		}
		else if (y > Glacidus.getMaxCoreHeight())
		{
			// Between the core and underground limits, light drops to 0.1, giving (0.2, 0.15,
			// 0.25).
			light = 0.1F;
			colorX = light + 0.1F;
			colorY = light + 0.05F;
			colorZ = light + 0.15F;
		}
		else
		{
			// At or below the core limit, light stays 0.2, giving a warmer (0.6, 0.3, 0.2).
			colorX = light + light / 2.0F + 0.3F;
			colorY = light + 0.1F;
			colorZ = light + 0.0F;
		}

		return new Vec3(colorX, colorY, colorZ);
	}

	private static Minecraft mc()
	{
		return Minecraft.getInstance();
	}
}
