// Stand-in, not the real game.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.textures.*;

public class AbstractTexture
{
	private final GpuTextureView view;
	private final GpuSampler sampler = new GpuSampler();

	public AbstractTexture(GpuTextureView view) { this.view = view; }

	public GpuTextureView getTextureView() { return view; }
	public GpuSampler getSampler() { return sampler; }
}
