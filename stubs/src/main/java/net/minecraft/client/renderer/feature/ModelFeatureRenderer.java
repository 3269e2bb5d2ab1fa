// Stand-in, not the real game.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer
{
	public record CrumblingOverlay(int progress)
	{
	}
}
