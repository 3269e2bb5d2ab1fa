// Stand-in, not the real game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.CustomSkyboxRenderer;
import net.neoforged.neoforge.client.event.ExtractLevelRenderStateEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.NeoForgeEnvironmentAttributes;

public class LevelRenderer
{
	private static final RenderType SKY = RenderType.create("sky", RenderSetup.builder(RenderPipelines.SKY).createRenderSetup());

	public final Map<Identifier, CustomSkyboxRenderer> skyboxes = new HashMap<>();

	/**
	 * Only the extract event and the sky happen here, while the game's renderLevel also draws
	 * terrain, entities and weather.
	 */
	public void renderLevel(ClientLevel level, float partialTick, PoseStack pose, SubmitNodeCollector collector)
	{
		NeoForge.EVENT_BUS.post(new ExtractLevelRenderStateEvent(level));
		renderSky(level, partialTick, pose, collector);
	}

	private void renderSky(ClientLevel level, float partialTick, PoseStack pose, SubmitNodeCollector collector)
	{
		Identifier id = level.dimensionType().attributes().get(NeoForgeEnvironmentAttributes.CUSTOM_SKYBOX);
		CustomSkyboxRenderer custom = id == null ? null : skyboxes.get(id);
		if (custom == null || !custom.renderSky(level, partialTick, pose, collector))
			collector.submitCustomGeometry(pose, SKY, (p, buffer) -> {
				buffer.addVertex(p, -384.0F, 16.0F, -384.0F);
				buffer.addVertex(p, 384.0F, 16.0F, -384.0F);
				buffer.addVertex(p, 384.0F, 16.0F, 384.0F);
				buffer.addVertex(p, -384.0F, 16.0F, 384.0F);
			});
	}
}
