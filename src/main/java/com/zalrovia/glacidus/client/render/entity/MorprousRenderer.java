/*
 * Draws the morprous at its model's own size with a fixed body texture and a glow layer that
 * changes when the mob is angry. extractRenderState copies the entity's anger flag into the state.
 * getGlowTextures returns the angry or calm glow texture from that flag, so the glow follows the
 * mob's mood while the body texture never changes.
 */
package com.zalrovia.glacidus.client.render.entity;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.client.render.GlacidusRenderRefs;
import com.zalrovia.glacidus.client.render.entity.layer.EmissiveRenderLayer;
import com.zalrovia.glacidus.client.render.entity.layer.util.IMultiGlowRenderer;
import com.zalrovia.glacidus.client.render.entity.state.MorprousRenderState;
import com.zalrovia.glacidus.client.render.model.MorprousModel;
import com.zalrovia.glacidus.entity.hostile.MorprousEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class MorprousRenderer<T extends MorprousEntity, S extends MorprousRenderState> extends MobRenderer<T, S, MorprousModel<S>> implements IMultiGlowRenderer<S>
{
	private static final Identifier TEXTURE = Glacidus.locate("textures/entity/morprous/morprous.png");
	private static final Identifier GLOW = Glacidus.locate("textures/entity/morprous/morprous_glow.png");
	private static final Identifier GLOW_ANGRY = Glacidus.locate("textures/entity/morprous/morprous_glow_angry.png");

	public MorprousRenderer(EntityRendererProvider.Context context)
	{
		super(context, new MorprousModel<>(context.bakeLayer(GlacidusRenderRefs.MORPROUS)), 0.7F);
		this.addLayer(EmissiveRenderLayer.builder(this).build());
	}

	@Override
	public void extractRenderState(T entity, S state, float partialTicks)
	{
		super.extractRenderState(entity, state, partialTicks);

		// This flag is the only per-entity input to the glow choice below.
		state.angry = entity.isAngry();
	}

	@Override
	protected void scale(S state, PoseStack matrixStackIn)
	{
	}

	@Override
	public Identifier getTextureLocation(S state)
	{
		return TEXTURE;
	}

	@Override
	public Identifier getGlowTextures(S state)
	{
		// Example: an angry state gives morprous_glow_angry, and a calm one gives morprous_glow.
		return state.angry ? GLOW_ANGRY : GLOW;
	}

	@Override
	public S createRenderState()
	{
		// The unchecked cast holds only while S is MorprousRenderState itself.
		return (S) new MorprousRenderState();
	}
}
