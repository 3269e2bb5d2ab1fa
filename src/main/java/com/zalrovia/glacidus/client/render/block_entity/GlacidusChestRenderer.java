/*
 * Draws chest block entities in two steps. extractRenderState copies the chest's type, facing
 * angle and lid openness into a ChestRenderState. submit then picks the matching model and sprite
 * from that state and queues the model, turned to the chest's direction. The three models are
 * baked once in the constructor and shared by every chest this renderer draws.
 */
package com.zalrovia.glacidus.client.render.block_entity;

import com.zalrovia.glacidus.client.render.GlacidusRenderRefs;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import javax.annotation.Nullable;

import net.minecraft.client.model.ChestModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.ChestRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.Vec3;

/**
 * The vanilla chest models, textured with the sprites that {@link GlacidusRenderRefs.ChestMaterial}
 * maps to the chest's block.
 */
public class GlacidusChestRenderer<T extends ChestBlockEntity> implements BlockEntityRenderer<T, ChestRenderState>
{
	/**
	 * One model per chest shape: the single chest and the two halves of a double chest.
	 */
	private final ChestModel singleModel;
	private final ChestModel doubleLeftModel;
	private final ChestModel doubleRightModel;

	public GlacidusChestRenderer(BlockEntityRendererProvider.Context context)
	{
		this.singleModel = new ChestModel(context.bakeLayer(ModelLayers.CHEST));
		this.doubleLeftModel = new ChestModel(context.bakeLayer(ModelLayers.DOUBLE_CHEST_LEFT));
		this.doubleRightModel = new ChestModel(context.bakeLayer(ModelLayers.DOUBLE_CHEST_RIGHT));
	}

	@Override
	public ChestRenderState createRenderState()
	{
		return new ChestRenderState();
	}

	@Override
	public void extractRenderState(T blockEntity, ChestRenderState state, float partialTicks, Vec3 cameraPos, @Nullable ModelFeatureRenderer.CrumblingOverlay crumbling)
	{
		BlockEntityRenderer.super.extractRenderState(blockEntity, state, partialTicks, cameraPos, crumbling);

		BlockState blockState = blockEntity.getBlockState();
		// A block state without the TYPE property is drawn as a single chest.
		state.type = blockState.hasProperty(ChestBlock.TYPE) ? blockState.getValue(ChestBlock.TYPE) : ChestType.SINGLE;
		// FACING must be on the state, as getValue needs it; north, for example, gives 180.
		state.angle = blockState.getValue(ChestBlock.FACING).toYRot();
		// Openness from 0 closed to 1 fully open, interpolated by partialTicks; submitModel uses
		// it to raise the lid.
		state.open = blockEntity.getOpenNess(partialTicks);
	}

	@Override
	public void submit(ChestRenderState state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera)
	{
		// No Glacidus chest is trapped, and there is no festive material.
		GlacidusRenderRefs.ChestMaterial material = GlacidusRenderRefs.ChestMaterial.get(state.blockState);
		GlacidusRenderRefs.ChestMaterial festive = GlacidusRenderRefs.ChestMaterial.getFestive();

		// Any type other than LEFT or RIGHT, here SINGLE, uses the single model, and the sprite
		// switch below splits the same way, so model and texture always match.
		ChestModel model = switch (state.type)
		{
			case LEFT -> this.doubleLeftModel;
			case RIGHT -> this.doubleRightModel;
			default -> this.singleModel;
		};

		SpriteId sprite = switch (state.type)
		{
			case LEFT -> material.left(false, festive);
			case RIGHT -> material.right(false, festive);
			default -> material.single(false, festive);
		};

		pose.pushPose();
		// Turned about the block's centre to face the way the block does.
		pose.translate(0.5, 0.5, 0.5);
		// The angle is negated: a chest facing north (180) is turned by -180 degrees about the
		// block centre.
		pose.mulPose(Axis.YP.rotationDegrees(-state.angle));
		pose.translate(-0.5, -0.5, -0.5);

		// A colour of -1 is white, which keeps the sprite's own colours; breakProgress adds the
		// crumbling overlay while the chest is being mined.
		collector.submitModel(model, state.open, pose, sprite.renderType(RenderTypes::entitySolid), state.lightCoords, OverlayTexture.NO_OVERLAY, -1, sprite.sprite(), 0, state.breakProgress);
		pose.popPose();
	}
}
