// Stand-in, not the real game.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.render.TextureSetup;
import net.minecraft.client.renderer.RenderPipelines;

public abstract class Screen
{
	public int width, height;

	/**
	 * Only the size is stored here, while the game's init also rebuilds the screen's widgets.
	 */
	public final void init(int width, int height) { this.width = width; this.height = height; }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { extractBackground(graphics, mouseX, mouseY, partialTick); }
	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { graphics.fill(RenderPipelines.GUI, TextureSetup.noTexture(), 0, 0, width, height); }
}
