/*
 * Draws the porcali at 1.3 scale with adult and baby models, a saddle layer drawn only when the
 * mob is saddled, and a glow layer with a fixed texture. extractRenderState fills in the saddle
 * flag from the entity after the base state, and the saddle layer's isSaddled check reads it.
 * Unlike the other renderers here, the model type is not generic over the render state.
 */
package com.zalrovia.glacidus.client.render.entity;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.client.render.GlacidusRenderRefs;
import com.zalrovia.glacidus.client.render.entity.layer.EmissiveRenderLayer;
import com.zalrovia.glacidus.client.render.entity.layer.TextureRenderLayer;
import com.zalrovia.glacidus.client.render.entity.state.PorcaliRenderState;
import com.zalrovia.glacidus.client.render.entity.state.SaddledRenderState;
import com.zalrovia.glacidus.client.render.model.PorcaliModel;
import com.zalrovia.glacidus.entity.animal.PorcaliEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

public class PorcaliRenderer<T extends PorcaliEntity, S extends PorcaliRenderState> extends AgeableMobRenderer<T, S, PorcaliModel>
{
	private static final Identifier TEXTURE = Glacidus.locate("textures/entity/porcali/porcali.png");
	private static final Identifier TEXTURE_GLOW = Glacidus.locate("textures/entity/porcali/porcali_glow.png");
	private static final Identifier TEXTURE_SADDLE = Glacidus.locate("textures/entity/porcali/saddle.png");

	public PorcaliRenderer(EntityRendererProvider.Context context)
	{
		// The arguments are the adult model, then the baby model, then a shadow radius of 0.7.
		super(context, new PorcaliModel(context.bakeLayer(GlacidusRenderRefs.PORCALI)), new PorcaliModel(context.bakeLayer(GlacidusRenderRefs.PORCALI_BABY)), 0.7F);
		// The saddle is drawn with a separate PorcaliModel baked from its own layer and the saddle
		// texture, and it is added before the glow layer.
		this.addLayer(TextureRenderLayer.builder(this, SaddledRenderState::isSaddled).texture(TEXTURE_SADDLE).model(new PorcaliModel(context.bakeLayer(GlacidusRenderRefs.PORCALI_SADDLE))).build());
		this.addLayer(EmissiveRenderLayer.builder(this).texture(TEXTURE_GLOW).build());
	}

	@Override
	public S createRenderState()
	{
		// The unchecked cast holds only while S is PorcaliRenderState itself.
		return (S) new PorcaliRenderState();
	}

	@Override
	public void extractRenderState(T entity, S state, float partialTicks)
	{
		super.extractRenderState(entity, state, partialTicks);

		// The saddle layer needs this call; without it, isSaddled gets nothing from the entity.
		SaddledRenderState.extractSaddledState(entity, state);
	}

	@Override
	protected void scale(S state, PoseStack matrixStackIn)
	{
		// The same factor on all three axes keeps the model's proportions.
		float size = 1.3F;
		matrixStackIn.scale(size, size, size);
	}

	@Override
	public Identifier getTextureLocation(S state)
	{
		// Adult and baby share this texture.
		return TEXTURE;
	}
}
