/*
 * Draws the frigispitor at 1.2 scale in one of two variants, frozen or magma, each with its own
 * body and eye textures. extractRenderState copies the entity's magma flag into the state.
 * getTextureLocation and getGlowTextures both choose from that flag, so it must be set before
 * either is asked. The emissive layer is built with no fixed texture, and getGlowTextures picks
 * the eye texture by variant.
 */
package com.zalrovia.glacidus.client.render.entity;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.client.render.GlacidusRenderRefs;
import com.zalrovia.glacidus.client.render.entity.layer.EmissiveRenderLayer;
import com.zalrovia.glacidus.client.render.entity.layer.util.IMultiGlowRenderer;
import com.zalrovia.glacidus.client.render.entity.state.FrigispitorRenderState;
import com.zalrovia.glacidus.client.render.model.FrigispitorModel;
import com.zalrovia.glacidus.entity.hostile.FrigispitorEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class FrigispitorRenderer<T extends FrigispitorEntity, S extends FrigispitorRenderState> extends MobRenderer<T, S, FrigispitorModel<S>> implements IMultiGlowRenderer<S>
{
	private static final Identifier TEXTURE_GLACIUM = Glacidus.locate("textures/entity/frigispitor/frozen_frigispitor.png");
	private static final Identifier TEXTURE_MAGMA = Glacidus.locate("textures/entity/frigispitor/magma_frigispitor.png");
	private static final Identifier TEXTURE_GLOW_GLACIUM = Glacidus.locate("textures/entity/frigispitor/frozen_frigispitor_eyes.png");
	private static final Identifier TEXTURE_GLOW_MAGMA = Glacidus.locate("textures/entity/frigispitor/magma_frigispitor_eyes.png");

	public FrigispitorRenderer(EntityRendererProvider.Context context)
	{
		super(context, new FrigispitorModel<>(context.bakeLayer(GlacidusRenderRefs.FRIGISPITOR)), 0.7F);
		this.addLayer(EmissiveRenderLayer.builder(this).build());
	}

	@Override
	public void extractRenderState(T entity, S state, float partialTicks)
	{
		super.extractRenderState(entity, state, partialTicks);
		// This runs after the base copy, so the variant is read from the live entity on each
		// extraction.
		state.magma = entity.isMagma();
	}

	@Override
	protected void scale(S state, PoseStack matrixStackIn)
	{
		matrixStackIn.scale(1.2F, 1.2F, 1.2F);
	}

	@Override
	public Identifier getTextureLocation(S state)
	{
		// Any state whose magma flag is not set uses the frozen textures.
		return state.magma ? TEXTURE_MAGMA : TEXTURE_GLACIUM;
	}
	
	@Override
	public Identifier getGlowTextures(S state)
	{
		// The eye texture follows the same choice as the body, so a magma body never gets frozen
		// eyes.
		return state.magma ? TEXTURE_GLOW_MAGMA : TEXTURE_GLOW_GLACIUM;
	}

	@Override
	public S createRenderState()
	{
		// The unchecked cast holds only while S is FrigispitorRenderState itself.
		return (S) new FrigispitorRenderState();
	}
}
