/*
 * Base proxy whose lifecycle and lightmap hooks do nothing and whose getPlayer and
 * getClientEventHandler return null, so callers must cope with null from both.
 */
package com.zalrovia.glacidus;

import com.zalrovia.glacidus.client.ClientEventHandler;

import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy
{
	public void preInitialization()
	{
	}

	public void initialization()
	{
	}

	public EntityPlayer getPlayer()
	{
		return null;
	}

	public void handleLightMapColor(float partialTicks, float[] lmFloat)
	{
	}

	public ClientEventHandler getClientEventHandler()
	{
		return null;
	}
}
