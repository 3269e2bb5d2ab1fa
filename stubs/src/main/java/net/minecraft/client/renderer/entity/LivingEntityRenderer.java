// Stand-in, not the real game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.*;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> implements RenderLayerParent<S, M>
{
	protected M model;
	protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius)
	{
		super(context);
		this.model = model;
	}

	public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
	@Override public M getModel() { return model; }
	public abstract Identifier getTextureLocation(S state);
	protected void scale(S state, PoseStack pose) {}
	protected float getFlipDegrees() { return 90.0F; }

	public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlay) { return OverlayTexture.pack(OverlayTexture.u(whiteOverlay), OverlayTexture.v(state.hasRedOverlay)); }

	/**
	 * Body yaw, head yaw and pitch come from the current tick, not interpolated as in the game, so
	 * partialTicks affects only age, walk animation and death time.
	 */
	@Override
	public void extractRenderState(T entity, S state, float partialTicks)
	{
		super.extractRenderState(entity, state, partialTicks);
		state.bodyRot = entity.yBodyRot;
		state.yRot = Mth.wrapDegrees(entity.getYHeadRot() - state.bodyRot);
		state.xRot = entity.getXRot();
		state.walkAnimationPos = entity.walkAnimation.position(partialTicks);
		state.walkAnimationSpeed = entity.walkAnimation.speed(partialTicks);
		state.isBaby = entity.isBaby();
		state.deathTime = entity.deathTime > 0 ? entity.deathTime + partialTicks : 0.0F;
		state.hasRedOverlay = entity.hurtTime > 0 || entity.deathTime > 0;
	}

	/**
	 * Always submits the model and every layer with no white overlay, whereas the game checks
	 * visibility first.
	 */
	@Override
	public void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera)
	{
		pose.pushPose();
		pose.mulPose(Axis.YP.rotationDegrees(180.0F - state.bodyRot));
		if (state.deathTime > 0.0F)
			pose.mulPose(Axis.ZP.rotationDegrees(Math.min(1.0F, Mth.sqrt((state.deathTime - 1.0F) / 20.0F * 1.6F)) * getFlipDegrees()));
		scale(state, pose);
		pose.scale(-1.0F, -1.0F, 1.0F);
		pose.translate(0.0, -1.501, 0.0);
		collector.submitModel(model, state, pose, model.renderType(getTextureLocation(state)), state.lightCoords, getOverlayCoords(state, 0.0F), state.outlineColor, null);
		for (RenderLayer<S, M> layer : layers)
			layer.submit(pose, collector, state.lightCoords, state, state.yRot, state.xRot);
		pose.popPose();
		super.submit(state, pose, collector, camera);
	}
}
