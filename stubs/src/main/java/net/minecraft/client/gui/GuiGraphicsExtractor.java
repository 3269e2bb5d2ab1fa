// Stand-in, not the real game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.*;

import net.minecraft.client.gui.render.TextureSetup;

public class GuiGraphicsExtractor
{
	public final List<Fill> drawn = new ArrayList<>();

	/**
	 * Each fill is only appended to drawn as a record and nothing is drawn, while the game's
	 * GuiGraphics submits fills for rendering.
	 */
	public void fill(RenderPipeline pipeline, TextureSetup textures, int x0, int y0, int x1, int y1) { drawn.add(new Fill(pipeline, textures, x0, y0, x1, y1)); }

	public record Fill(RenderPipeline pipeline, TextureSetup textures, int x0, int y0, int x1, int y1)
	{
	}
}
