// Stand-in, not the real game.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.textures.GpuTextureView;

import java.util.*;

import net.minecraft.resources.Identifier;

public class TextureManager
{
	private final Map<Identifier, AbstractTexture> byPath = new HashMap<>();

	/**
	 * Unknown ids get a fresh texture and nothing is loaded, unlike the game, which loads it from
	 * resources.
	 */
	public AbstractTexture getTexture(Identifier id) { return byPath.computeIfAbsent(id, k -> new AbstractTexture(new GpuTextureView(k))); }
}
