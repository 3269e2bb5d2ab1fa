package com.zalrovia.glacidus.client.render;

import com.zalrovia.glacidus.client.render.block_entity.GlacidusPortalRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.neoforged.neoforge.client.CustomSkyboxRenderer;

/**
 * Draws the Glacidus sky as a box around the camera covered in the same sky texture the portal
 * shows, in place of the vanilla sky.
 */
public class GlacidusSkyRenderer implements CustomSkyboxRenderer
{
	private static final RenderType SKY = RenderType.create("glacidus_sky",
			RenderSetup.builder(RenderPipelines.END_SKY).withTexture("Sampler0", GlacidusPortalRenderer.GLACIDUS_SKY_TEXTURE).createRenderSetup());

	@Override
	public boolean renderSky(ClientLevel level, float partialTick, PoseStack pose, SubmitNodeCollector collector)
	{
		// The same bottom face turned six ways gives the six sides of the box.
		for (int face = 0; face < 6; face++)
		{
			pose.pushPose();

			switch (face)
			{
				case 1 -> pose.mulPose(Axis.XP.rotationDegrees(90.0F));
				case 2 -> pose.mulPose(Axis.XP.rotationDegrees(-90.0F));
				case 3 -> pose.mulPose(Axis.XP.rotationDegrees(180.0F));
				case 4 -> pose.mulPose(Axis.ZP.rotationDegrees(90.0F));
				case 5 -> pose.mulPose(Axis.ZP.rotationDegrees(-90.0F));
				default -> {}
			}

			collector.submitCustomGeometry(pose, SKY, GlacidusSkyRenderer::face);
			pose.popPose();
		}

		return true;
	}

	/**
	 * One side, 200 blocks wide, with the texture repeated 16 times across it.
	 */
	private static void face(PoseStack.Pose pose, VertexConsumer buffer)
	{
		vertex(buffer, pose, -100.0F, -100.0F, 0.0F, 0.0F);
		vertex(buffer, pose, 100.0F, -100.0F, 0.0F, 16.0F);
		vertex(buffer, pose, 100.0F, 100.0F, 16.0F, 16.0F);
		vertex(buffer, pose, -100.0F, 100.0F, 16.0F, 0.0F);
	}

	private static void vertex(VertexConsumer buffer, PoseStack.Pose pose, float x, float z, float u, float v)
	{
		buffer.addVertex(pose, x, -100.0F, z).setUv(u, v).setColor(40, 40, 40, 255);
	}
}
