/*
 * Draws the drop spider at 0.7 scale with a glowing eye layer and, when it hangs from a web, a
 * thread running up to that web. extractRenderState copies ground contact, the web position and
 * the spider's own position into the state, and submit reads them afterwards to add the thread
 * once the body is drawn. The culling box is stretched vertically toward the web so the thread is
 * not culled together with the body.
 */
package com.zalrovia.glacidus.client.render.entity;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.client.render.GlacidusRenderRefs;
import com.zalrovia.glacidus.client.render.entity.layer.EmissiveRenderLayer;
import com.zalrovia.glacidus.client.render.entity.state.DropSpiderRenderState;
import com.zalrovia.glacidus.client.render.entity.util.DropSpiderWebHelper;
import com.zalrovia.glacidus.client.render.model.DropSpiderModel;
import com.zalrovia.glacidus.entity.hostile.DropSpiderEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DropSpiderRenderer<T extends DropSpiderEntity, S extends DropSpiderRenderState> extends MobRenderer<T, S, DropSpiderModel<S>>
{
	private static final Identifier TEXTURE = Glacidus.locate("textures/entity/drop_spider/drop_spider.png");
	private static final Identifier TEXTURE_GLOW = Glacidus.locate("textures/entity/drop_spider/drop_spider_eyes.png");
	/**
	 * Cutout type, so the web texture's transparent pixels are discarded rather than blended.
	 */
	private static final RenderType WEB_RENDER_TYPE = RenderTypes.entityCutout(Glacidus.locate("textures/entity/drop_spider/drop_spider_web.png"));

	public DropSpiderRenderer(EntityRendererProvider.Context context)
	{
		super(context, new DropSpiderModel<>(context.bakeLayer(GlacidusRenderRefs.DROP_SPIDER)), 1.0F);
		this.addLayer(EmissiveRenderLayer.builder(this).texture(TEXTURE_GLOW).build());
	}

	@Override
	public void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera)
	{
		// The body goes first; the thread is then added to the same collector.
		super.submit(state, pose, collector, camera);

		// An empty web position means the spider is not hanging, so only the body is drawn.
		BlockPos webPos = state.webPos.orElse(null);
		if (webPos != null)
		{
			// The thread ends straight above the spider's current x and z, 1.5 blocks below the
			// web block's y.
			Vec3 webVec = new Vec3(state.x, webPos.getY() - 1.5F, state.z);
			DropSpiderWebHelper.renderWeb(WEB_RENDER_TYPE, pose, state, state.selfWebVec, webVec, 0.5F, collector);
		}
	}

	@Override
	protected AABB getBoundingBoxForCulling(T entity)
	{
		BlockPos webPos = entity.getWebPos().orElse(null);
		// Example: a spider at y 60 under a web at y 70 gives yDiff -10, so the box grows 10
		// blocks upward. A web below grows it downward, and with no web it is left unchanged.
		double yDiff = webPos != null ? entity.getY() - webPos.getY() : 0;
		return super.getBoundingBoxForCulling(entity).expandTowards(0, -yDiff, 0);
	}

	@Override
	public void extractRenderState(T entity, S state, float partialTicks)
	{
		super.extractRenderState(entity, state, partialTicks);

		state.grounded = entity.onGround();
		state.webPos = entity.getWebPos();
		state.selfWebVec = entity.position();
	}

	@Override
	protected void scale(DropSpiderRenderState state, PoseStack pose)
	{
		pose.scale(0.7F, 0.7F, 0.7F);
	}

	/**
	 * The body turns a full 180 degrees during the death animation.
	 */
	protected float getFlipDegrees()
	{
		return 180.0F;
	}

	@Override
	public Identifier getTextureLocation(DropSpiderRenderState state)
	{
		return TEXTURE;
	}

	@Override
	public S createRenderState()
	{
		// The unchecked cast holds only while S is DropSpiderRenderState itself.
		return (S) new DropSpiderRenderState();
	}
}
