// Stand-in, not the real game.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState
{
	public double x, y, z;
	public float ageInTicks, partialTick;
	public int lightCoords = 15728880, outlineColor;
}
