/*
 * Client-side registration of the mod's entity visuals through two NeoForge startup events.
 * initLayers gives a mesh definition to each of the nine model layer locations declared in
 * GlacidusRenderRefs. initRenders binds each listed entity type and the two block entity types to
 * their renderers.
 */
package com.zalrovia.glacidus.client.render;

import com.zalrovia.glacidus.client.render.block_entity.GlacidusChestRenderer;
import com.zalrovia.glacidus.client.render.block_entity.GlacidusPortalRenderer;
import com.zalrovia.glacidus.client.render.entity.DropSpiderRenderer;
import com.zalrovia.glacidus.client.render.entity.FrigispitorRenderer;
import com.zalrovia.glacidus.client.render.entity.MerialcesRenderer;
import com.zalrovia.glacidus.client.render.entity.MorprousRenderer;
import com.zalrovia.glacidus.client.render.entity.PorcaliRenderer;
import com.zalrovia.glacidus.client.render.model.DropSpiderModel;
import com.zalrovia.glacidus.client.render.model.FrigispitorModel;
import com.zalrovia.glacidus.client.render.model.MerialcesModel;
import com.zalrovia.glacidus.client.render.model.MorprousModel;
import com.zalrovia.glacidus.client.render.model.PorcaliModel;
import com.zalrovia.glacidus.registry.GlacidusBlockEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class GlacidusEntityRendering
{
	@SubscribeEvent
	public static void initLayers(EntityRenderersEvent.RegisterLayerDefinitions event)
	{
		// Passed as suppliers, so the meshes are built when the event asks for them, not here.
		event.registerLayerDefinition(GlacidusRenderRefs.PORCALI, () -> PorcaliModel.createBodyLayer(CubeDeformation.NONE));
		// Reuses the adult mesh run through the model's BABY_TRANSFORMER rather than building a
		// separate baby mesh.
		event.registerLayerDefinition(GlacidusRenderRefs.PORCALI_BABY, () -> PorcaliModel.createBodyLayer(CubeDeformation.NONE).apply(PorcaliModel.BABY_TRANSFORMER));
		// Uses the same mesh with every cube grown by 0.5, giving a slightly larger shell for the
		// saddle layer.
		event.registerLayerDefinition(GlacidusRenderRefs.PORCALI_SADDLE, () -> PorcaliModel.createBodyLayer(new CubeDeformation(0.5F)));

		event.registerLayerDefinition(GlacidusRenderRefs.MERIALCES, () -> MerialcesModel.createBodyLayer(CubeDeformation.NONE));
		event.registerLayerDefinition(GlacidusRenderRefs.MERIALCES_BABY, () -> MerialcesModel.createBodyLayer(CubeDeformation.NONE).apply(MerialcesModel.BABY_TRANSFORMER));
		event.registerLayerDefinition(GlacidusRenderRefs.MERIALCES_SADDLE, () -> MerialcesModel.createBodyLayer(new CubeDeformation(0.5F)));

		// These three take no deformation, so plain method references are enough, and they have no
		// baby or saddle variants.
		event.registerLayerDefinition(GlacidusRenderRefs.DROP_SPIDER, DropSpiderModel::createBodyLayer);
		event.registerLayerDefinition(GlacidusRenderRefs.MORPROUS, MorprousModel::createBodyLayer);
		event.registerLayerDefinition(GlacidusRenderRefs.FRIGISPITOR, FrigispitorModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void initRenders(EntityRenderersEvent.RegisterRenderers event)
	{
		// Constructor references act as factories, so each renderer is created from the context
		// the event supplies.
		event.registerEntityRenderer(GlacidusEntityTypes.PORCALI, PorcaliRenderer::new);
		event.registerEntityRenderer(GlacidusEntityTypes.MERIALCES, MerialcesRenderer::new);
		event.registerEntityRenderer(GlacidusEntityTypes.DROP_SPIDER, DropSpiderRenderer::new);
		event.registerEntityRenderer(GlacidusEntityTypes.MORPROUS, MorprousRenderer::new);
		event.registerEntityRenderer(GlacidusEntityTypes.FRIGISPITOR, FrigispitorRenderer::new);
		// No dedicated renderer: the vanilla thrown item renderer draws the entity's item at 1.8
		// scale without full-bright lighting.
		event.registerEntityRenderer(GlacidusEntityTypes.FROST_CHUNK, context -> new ThrownItemRenderer(context, 1.8F, false));

		// Block entity types are unwrapped with get() when the event fires, while the entity types
		// above are passed as they are.
		event.registerBlockEntityRenderer(GlacidusBlockEntityTypes.GLACIDUS_PORTAL.get(), GlacidusPortalRenderer::new);
		event.registerBlockEntityRenderer(GlacidusBlockEntityTypes.GLACIDUS_CHEST.get(), GlacidusChestRenderer::new);
	}
}
