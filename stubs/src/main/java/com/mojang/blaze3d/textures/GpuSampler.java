// Stand-in, not the real game.
package com.mojang.blaze3d.textures;

public record GpuSampler()
{
}
