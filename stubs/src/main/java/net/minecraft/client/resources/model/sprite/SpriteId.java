// Stand-in, not the real game.
package net.minecraft.client.resources.model.sprite;

import java.util.function.Function;

import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.Identifier;

public record SpriteId(Identifier atlasLocation, Identifier texture)
{
	public RenderType renderType(Function<Identifier, RenderType> type) { return type.apply(atlasLocation); }
	/**
	 * A new sprite is built from the two ids here; the game instead fetches the sprite already
	 * loaded in that atlas.
	 */
	public TextureAtlasSprite sprite() { return new TextureAtlasSprite(atlasLocation, texture); }
}
