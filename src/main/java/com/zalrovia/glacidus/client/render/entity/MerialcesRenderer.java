/*
 * Draws the merialces at 1.3 scale and switches between adult and baby models. An optional saddle
 * layer and a translucent glowing antler layer are drawn on top. extractRenderState copies the
 * entity's saddle state into the render state, and the saddle layer tests it through isSaddled to
 * decide whether to draw. The saddle uses its own baked model and texture, so it is drawn
 * separately from the body.
 */
package com.zalrovia.glacidus.client.render.entity;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.client.render.GlacidusRenderRefs;
import com.zalrovia.glacidus.client.render.entity.layer.EmissiveRenderLayer;
import com.zalrovia.glacidus.client.render.entity.layer.TextureRenderLayer;
import com.zalrovia.glacidus.client.render.entity.state.MerialcesRenderState;
import com.zalrovia.glacidus.client.render.entity.state.SaddledRenderState;
import com.zalrovia.glacidus.client.render.model.MerialcesModel;
import com.zalrovia.glacidus.entity.animal.MerialcesEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

public class MerialcesRenderer<T extends MerialcesEntity, S extends MerialcesRenderState> extends AgeableMobRenderer<T, S, MerialcesModel<S>>
{
	private static final Identifier TEXTURE = Glacidus.locate("textures/entity/merialces/merialces.png");
	private static final Identifier TEXTURE_GLOW = Glacidus.locate("textures/entity/merialces/antler_glow.png");
	private static final Identifier TEXTURE_SADDLE = Glacidus.locate("textures/entity/merialces/saddle.png");

	public MerialcesRenderer(EntityRendererProvider.Context context)
	{
		// The adult model comes first and the baby model second, and 0.7 is the shadow radius.
		super(context, new MerialcesModel<>(context.bakeLayer(GlacidusRenderRefs.MERIALCES)), new MerialcesModel<>(context.bakeLayer(GlacidusRenderRefs.MERIALCES_BABY)), 0.7F);
		// This layer is added before the glow layer, so each frame the saddle is submitted first.
		this.addLayer(TextureRenderLayer.builder(this, SaddledRenderState::isSaddled).texture(TEXTURE_SADDLE).model(new MerialcesModel<>(context.bakeLayer(GlacidusRenderRefs.MERIALCES_SADDLE))).build());
		this.addLayer(EmissiveRenderLayer.builder(this).texture(TEXTURE_GLOW).setTranslucent().build());
	}

	@Override
	public S createRenderState()
	{
		return (S) new MerialcesRenderState();
	}

	@Override
	public void extractRenderState(T entity, S state, float partialTicks)
	{
		super.extractRenderState(entity, state, partialTicks);

		// Without this call, the saddle layer's isSaddled test would get no saddle data from the
		// entity.
		SaddledRenderState.extractSaddledState(entity, state);
	}

	@Override
	protected void scale(S state, PoseStack matrixStackIn)
	{
		// Applied after the adult or baby model is chosen, so both are enlarged by the same
		// factor.
		matrixStackIn.scale(1.3F, 1.3F, 1.3F);
	}

	@Override
	public Identifier getTextureLocation(S state)
	{
		// Adult and baby share one body texture.
		return TEXTURE;
	}
}
