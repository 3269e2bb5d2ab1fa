// Stand-in, not the real game.
package net.minecraft.client.gui.render;

import com.mojang.blaze3d.textures.*;

public record TextureSetup(GpuTextureView texture0, GpuSampler sampler0, GpuTextureView texture1, GpuSampler sampler1)
{
	public static TextureSetup noTexture() { return new TextureSetup(null, null, null, null); }
	public static TextureSetup doubleTexture(GpuTextureView t0, GpuSampler s0, GpuTextureView t1, GpuSampler s1) { return new TextureSetup(t0, s0, t1, s1); }
}
