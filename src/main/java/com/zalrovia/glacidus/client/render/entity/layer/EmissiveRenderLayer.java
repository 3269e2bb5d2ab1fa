/*
 * Draws a second, emissive pass of an entity model over its parent renderer, configured through
 * the nested Builder. Builder collects the parent, an optional model, static texture, render
 * predicate, alpha function and translucency flag. build() returns an anonymous subclass whose
 * shouldRenderOverlay and getAlpha consult that predicate and alpha function. Each submit checks
 * the predicate, then picks a render type, preferring a parent IMultiGlowRenderer texture over the
 * static one, and stops if there is none. It then picks a model (a parent IMultiModelRenderer,
 * else the builder model, else the parent's model), poses it and submits it with alpha-scaled
 * white.
 */
package com.zalrovia.glacidus.client.render.entity.layer;

import com.zalrovia.glacidus.client.render.entity.layer.util.IMultiGlowRenderer;
import com.zalrovia.glacidus.client.render.entity.layer.util.IMultiModelRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

import org.jspecify.annotations.Nullable;

@SuppressWarnings("unused")
public abstract class EmissiveRenderLayer<S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M>
{
	protected final RenderLayerParent<S, M> parentRenderer;
	protected static final Minecraft mc = Minecraft.getInstance();
	/**
	 * Set only when a static texture was given; otherwise it stays null, so frames draw only while
	 * the parent supplies a per-state glow texture.
	 */
	protected RenderType glow;
	/**
	 * Null when the builder got no model; getGlowModel then falls back to the parent's model.
	 */
	protected @Nullable EntityModel<? super S> glowModel;

	private EmissiveRenderLayer(Builder<S, M> builder)
	{
		super(builder.parentRenderer);
		this.parentRenderer = builder.parentRenderer;
		this.glowModel = builder.model;

		// breezeEyes is used for translucent layers and eyes otherwise; the flag does not affect
		// per-state textures, which always use eyes.
		if (builder.staticTexture != null)
			this.glow = builder.translucent ? RenderTypes.breezeEyes(builder.staticTexture) : RenderTypes.eyes(builder.staticTexture);
	}

	public static <S extends LivingEntityRenderState, M extends EntityModel<? super S>> Builder<S, M> builder(RenderLayerParent<S, M> parentRenderer)
	{
		return new Builder<>(parentRenderer);
	}

	@Override
	public void submit(PoseStack matrixStack, SubmitNodeCollector renderer, int packedLightIn, S renderState, float yRot, float xRot)
	{
		if (!this.shouldRenderOverlay(renderState))
			return;

		RenderType renderType = this.getRenderType(renderState);

		if (renderType == null)
			return;

		EntityModel<? super S> model = this.getGlowModel(this.parentRenderer, renderState);

		// Posed with this frame's state right before submission so the glow model matches the
		// current pose.
		model.setupAnim(renderState);

		// Defaults to 1.0; the built layer returns the builder's alpha function result instead
		// when one is set.
		float alpha = this.getAlpha(renderState);
		// The colour is opaque white with only the alpha scaled. For example, alpha = 0.5 keeps the
		// texture colours at half opacity.
		renderer.order(1).submitModel(model, renderState, matrixStack, renderType, packedLightIn, LivingEntityRenderer.getOverlayCoords(renderState, 0.0F),
				ARGB.colorFromFloat(alpha, 1.0F, 1.0F, 1.0F), null, renderState.outlineColor, null);
	}

	// A per-state glow texture from the parent renderer takes precedence over the static one
	protected RenderType getRenderType(S renderState)
	{
		// A parent may implement both interfaces; the texture and the model are chosen
		// independently.
		if (this.parentRenderer instanceof IMultiGlowRenderer)
		{
			IMultiGlowRenderer<S> glowRenderer = (IMultiGlowRenderer<S>) this.parentRenderer;
			Identifier texture = glowRenderer.getGlowTextures(renderState);
			if (texture != null)
				return RenderTypes.eyes(texture);
		}

		return this.glow;
	}

	protected EntityModel<? super S> getGlowModel(RenderLayerParent<S, M> renderer, S renderState)
	{
		// When the parent implements this interface, its per-state model wins even over a model
		// given to the builder.
		if (this.parentRenderer instanceof IMultiModelRenderer<?>)
		{
			IMultiModelRenderer<S> modelRenderer = (IMultiModelRenderer<S>) this.parentRenderer;
			return modelRenderer.getGlowModels(renderState);
		}

		if (this.glowModel != null)
			return this.glowModel;
		else
			return this.getParentModel();
	}

	protected boolean shouldRenderOverlay(S renderState)
	{
		return true;
	}

	protected float getAlpha(S renderState)
	{
		return 1.0F;
	}

	public static class Builder<S extends LivingEntityRenderState, M extends EntityModel<? super S>>
	{
		private final RenderLayerParent<S, M> parentRenderer;
		private EntityModel<? super S> model;
		private Identifier staticTexture;
		private Predicate<S> shouldRenderPredicate;
		private Function<S, Float> alphaProvider;
		private boolean translucent;

		private Builder(RenderLayerParent<S, M> parentRenderer)
		{
			this.parentRenderer = parentRenderer;
		}

		public Builder<S, M> model(EntityModel<S> model)
		{
			this.model = model;
			return this;
		}

		public Builder<S, M> texture(Identifier texture)
		{
			this.staticTexture = texture;
			return this;
		}

		public Builder<S, M> shouldRender(Predicate<S> predicate)
		{
			this.shouldRenderPredicate = predicate;
			return this;
		}

		public Builder<S, M> alpha(Function<S, Float> alphaProvider)
		{
			this.alphaProvider = alphaProvider;
			return this;
		}

		public Builder<S, M> setTranslucent()
		{
			this.translucent = true;
			return this;
		}

		/**
		 * The anonymous layer reads the predicate and alpha function from this builder on every
		 * call, so later builder changes still reach it, while the model and texture are fixed at
		 * construction.
		 */
		public EmissiveRenderLayer<S, M> build()
		{
			return new EmissiveRenderLayer<S, M>(this)
			{
				@Override
				protected boolean shouldRenderOverlay(S renderState)
				{
					// The base rule is checked first; with no predicate set, every frame renders.
					if (!super.shouldRenderOverlay(renderState))
						return false;

					if (shouldRenderPredicate != null)
						return shouldRenderPredicate.test(renderState);

					return true;
				}

				@Override
				protected float getAlpha(S renderState)
				{
					if (alphaProvider != null)
						return alphaProvider.apply(renderState);

					return super.getAlpha(renderState);
				}
			};
		}
	}

}
