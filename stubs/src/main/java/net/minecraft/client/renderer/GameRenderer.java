// Stand-in, not the real game.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer
{
	private final Camera mainCamera = new Camera();
	private final LightTexture lightTexture = new LightTexture();

	public Camera getMainCamera() { return mainCamera; }
	public LightTexture lightTexture() { return lightTexture; }
}
