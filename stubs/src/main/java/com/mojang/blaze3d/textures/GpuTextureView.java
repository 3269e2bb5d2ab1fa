// Stand-in, not the real game.
package com.mojang.blaze3d.textures;

import net.minecraft.resources.Identifier;

public record GpuTextureView(Identifier texture)
{
}
