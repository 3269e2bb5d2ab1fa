// Stand-in, not the real game.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

import org.joml.Vector3f;

/** The light texture: each update lights it with one colour (full white), while the client has a level. */
public class LightTexture
{
	public Vector3f color = new Vector3f(1.0F, 1.0F, 1.0F);

	public void updateLightTexture(float partialTicks)
	{
		if (Minecraft.getInstance().level == null)
			return;
		Vector3f color = new Vector3f(1.0F, 1.0F, 1.0F);
		this.color = color;
	}
}
