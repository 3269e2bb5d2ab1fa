/*
 * Draws an extra textured pass of an entity model over its parent renderer whenever a required
 * predicate holds, configured through the nested Builder. The texture is either fixed, turned into
 * an entityCutout type once at construction, or chosen per render state by a function. A per-state
 * texture is passed through a render-type function that defaults to entityCutout. build() returns
 * an anonymous subclass that connects the predicate and both functions to shouldRenderOverlay,
 * getDynamicTexture and getRenderType. submit calls those in that order after posing the model.
 */
package com.zalrovia.glacidus.client.render.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

public abstract class TextureRenderLayer<S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M>
{
	protected final RenderLayerParent<S, M> parentRenderer;
	protected static final Minecraft mc = Minecraft.getInstance();

	protected RenderType type;
	/**
	 * The builder's model if given, otherwise the parent's model; fixed once in the constructor.
	 */
	protected EntityModel<? super S> layerModel;

	private TextureRenderLayer(Builder<S, M> builder)
	{
		super(builder.parentRenderer);

		this.parentRenderer = builder.parentRenderer;
		this.layerModel = builder.model != null ? builder.model : super.getParentModel();

		// With a dynamic texture, type stays null and each state's texture gives its own type.
		if (builder.staticTexture != null)
			this.type = RenderTypes.entityCutout(builder.staticTexture);
	}

	/**
	 * The parent and predicate are required up front; the predicate is tested every frame before
	 * anything is drawn.
	 */
	public static <S extends LivingEntityRenderState, M extends EntityModel<? super S>> Builder<S, M> builder(RenderLayerParent<S, M> parentRenderer, Predicate<S> shouldRenderPredicate)
	{
		return new Builder<>(parentRenderer, shouldRenderPredicate);
	}

	@Override
	public void submit(PoseStack matrixStack, SubmitNodeCollector renderer, int packedLightIn, S renderState, float yRot, float xRot)
	{
		if (this.shouldRenderOverlay(renderState))
		{
			// The model is posed before the texture lookup, so it is posed even on frames that end
			// up drawing nothing.
			this.layerModel.setupAnim(renderState);

			Identifier texture = this.getDynamicTexture(renderState);

			// A dynamic texture gives this state's render type; otherwise the static one is used
			RenderType renderType = texture != null ? this.getRenderType(renderState, texture) : this.type;

			// No static texture and none from the provider for this state: nothing is drawn.
			if (renderType == null)
				return;

			// NO_OVERLAY means the hurt and death red tint is not applied to this layer, and no
			// tint colour is passed.
			renderer.order(1).submitModel(this.layerModel, renderState, matrixStack, renderType, packedLightIn, OverlayTexture.NO_OVERLAY, renderState.outlineColor, null);
		}
	}

	protected abstract boolean shouldRenderOverlay(S renderState);

	/**
	 * The default null leaves only the static render type; the built layer overrides this with the
	 * builder's function.
	 */
	protected Identifier getDynamicTexture(S renderState)
	{
		return null;
	}

	/**
	 * Called from submit only with a non-null texture.
	 */
	protected abstract RenderType getRenderType(S renderState, Identifier texture);

	public static class Builder<S extends LivingEntityRenderState, M extends EntityModel<? super S>>
	{
		private final RenderLayerParent<S, M> parentRenderer;
		private final Predicate<S> shouldRenderPredicate;
		private EntityModel<? super S> model;
		private Identifier staticTexture;
		private Function<S, Identifier> dynamicTextureProvider;
		/**
		 * Applies only to per-state textures; a static texture always gets entityCutout in the
		 * constructor, whatever this is set to.
		 */
		private BiFunction<S, Identifier, RenderType> renderTypeProvider = (renderState, texture) -> RenderTypes.entityCutout(texture);

		private Builder(RenderLayerParent<S, M> parentRenderer, Predicate<S> shouldRenderPredicate)
		{
			this.parentRenderer = parentRenderer;
			this.shouldRenderPredicate = shouldRenderPredicate;
		}

		public Builder<S, M> model(M model)
		{
			this.model = model;
			return this;
		}

		/**
		 * The two texture setters clear each other, so the last call wins: texture(id) followed by
		 * texture(fn) leaves only the function.
		 */
		public Builder<S, M> texture(Identifier texture)
		{
			this.staticTexture = texture;
			this.dynamicTextureProvider = null;
			return this;
		}

		public Builder<S, M> texture(Function<S, Identifier> textureProvider)
		{
			this.dynamicTextureProvider = textureProvider;
			this.staticTexture = null;
			return this;
		}

		public Builder<S, M> renderType(BiFunction<S, Identifier, RenderType> renderTypeProvider)
		{
			this.renderTypeProvider = renderTypeProvider;
			return this;
		}

		/**
		 * The anonymous layer reads the predicate and both functions from this builder at each
		 * call; the model and static texture are copied once in the constructor.
		 */
		public TextureRenderLayer<S, M> build()
		{
			return new TextureRenderLayer<S, M>(this)
			{
				@Override
				protected boolean shouldRenderOverlay(S renderState)
				{
					return shouldRenderPredicate.test(renderState);
				}

				@Override
				protected Identifier getDynamicTexture(S renderState)
				{
					if (dynamicTextureProvider != null)
						return dynamicTextureProvider.apply(renderState);

					return super.getDynamicTexture(renderState);
				}

				@Override
				protected RenderType getRenderType(S renderState, Identifier texture)
				{
					return renderTypeProvider.apply(renderState, texture);
				}
			};
		}
	}

}
