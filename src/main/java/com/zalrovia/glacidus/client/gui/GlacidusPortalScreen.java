/*
 * Level loading screen that keeps the parent's background except for one load reason, where it
 * covers the screen through the portal render pipeline, sampling the sky and portal textures named
 * by the portal block entity renderer.
 */
package com.zalrovia.glacidus.client.gui;

import com.zalrovia.glacidus.client.GlacidusRenderPipelines;
import com.zalrovia.glacidus.client.render.block_entity.GlacidusPortalRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.render.TextureSetup;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.multiplayer.LevelLoadTracker;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * Portal loading screen
 */
public class GlacidusPortalScreen extends LevelLoadingScreen
{
	/**
	 * Kept in this class so extractBackground can branch on the reason the screen was opened with.
	 */
	protected final LevelLoadingScreen.Reason reason;

	public GlacidusPortalScreen(LevelLoadTracker loadTracker, LevelLoadingScreen.Reason reason)
	{
		super(loadTracker, reason);
		this.reason = reason;
	}

	// Only the OTHER reason draws the portal background; everything else uses the vanilla one
	@Override
	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick)
	{
		if (this.reason != LevelLoadingScreen.Reason.OTHER)
			super.extractBackground(graphics, mouseX, mouseY, partialTick);
		else
		{
			// Both textures are looked up on every background draw. The sky fills the first
			// texture slot and the portal fills the second.
			TextureManager textureManager = Minecraft.getInstance().getTextureManager();
			AbstractTexture skyTexture = textureManager.getTexture(GlacidusPortalRenderer.GLACIDUS_SKY_TEXTURE);
			AbstractTexture portalTexture = textureManager.getTexture(GlacidusPortalRenderer.GLACIDUS_PORTAL_TEXTURE);
			TextureSetup textureSetup = TextureSetup.doubleTexture(skyTexture.getTextureView(), skyTexture.getSampler(), portalTexture.getTextureView(), portalTexture.getSampler());
			// Spans from the top-left corner to the screen's current width and height, so it
			// follows resizes.
			graphics.fill(GlacidusRenderPipelines.GLACIDUS_PORTAL, textureSetup, 0, 0, this.width, this.height);
		}
	}
}
