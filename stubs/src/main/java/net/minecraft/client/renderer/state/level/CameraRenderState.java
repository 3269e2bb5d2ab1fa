// Stand-in, not the real game.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState
{
}
