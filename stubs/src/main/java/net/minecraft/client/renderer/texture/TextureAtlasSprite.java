// Stand-in, not the real game.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier atlas, Identifier name)
{
}
