package com.zalrovia.glacidus.client.render.block_entity;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.block_entity.GlacidusPortalBlockEntity;
import com.zalrovia.glacidus.client.GlacidusRenderTypes;
import com.zalrovia.glacidus.client.render.block_entity.state.GlacidusPortalRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.Vec3;

/**
 * Draws the portal as a full cube of the portal shader, like the end gateway. The shader mixes the
 * sky texture (Sampler0) with layers of the portal texture (Sampler1).
 */
public class GlacidusPortalRenderer implements BlockEntityRenderer<GlacidusPortalBlockEntity, GlacidusPortalRenderState>
{
	public static final Identifier GLACIDUS_SKY_TEXTURE = Glacidus.locate("textures/environment/glacidus_sky.png");
	public static final Identifier GLACIDUS_PORTAL_TEXTURE = Glacidus.locate("textures/entity/glacidus_portal.png");

	public GlacidusPortalRenderer(BlockEntityRendererProvider.Context context)
	{
	}

	@Override
	public GlacidusPortalRenderState createRenderState()
	{
		return new GlacidusPortalRenderState();
	}

	@Override
	public void extractRenderState(GlacidusPortalBlockEntity blockEntity, GlacidusPortalRenderState state, float partialTicks, Vec3 cameraPos, @Nullable ModelFeatureRenderer.CrumblingOverlay crumbling)
	{
		BlockEntityRenderer.super.extractRenderState(blockEntity, state, partialTicks, cameraPos, crumbling);

		state.facesToShow.clear();

		for (Direction direction : Direction.values())
		{
			if (blockEntity.shouldRenderFace(direction))
				state.facesToShow.add(direction);
		}
	}

	@Override
	public void submit(GlacidusPortalRenderState state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera)
	{
		// Read per use: GlacidusRenderTypes reads this class's textures while it sets up.
		collector.submitCustomGeometry(pose, GlacidusRenderTypes.glacidusPortal(), (p, buffer) -> renderCube(state.facesToShow, p, buffer));
	}

	private static void renderCube(Set<Direction> faces, PoseStack.Pose pose, VertexConsumer buffer)
	{
		renderFace(faces, pose, buffer, Direction.SOUTH, 0, 1, 0, 1, 1, 1, 1, 1);
		renderFace(faces, pose, buffer, Direction.NORTH, 0, 1, 1, 0, 0, 0, 0, 0);
		renderFace(faces, pose, buffer, Direction.EAST, 1, 1, 1, 0, 0, 1, 1, 0);
		renderFace(faces, pose, buffer, Direction.WEST, 0, 0, 0, 1, 0, 1, 1, 0);
		renderFace(faces, pose, buffer, Direction.DOWN, 0, 1, 0, 0, 0, 0, 1, 1);
		renderFace(faces, pose, buffer, Direction.UP, 0, 1, 1, 1, 1, 1, 0, 0);
	}

	/**
	 * One face from its corners' x, y and z; the shader works out the texture from the screen
	 * position, so no UV is given.
	 */
	private static void renderFace(Set<Direction> faces, PoseStack.Pose pose, VertexConsumer buffer, Direction face, float x0, float x1, float y0, float y1, float z0, float z1, float z2, float z3)
	{
		if (faces.contains(face))
		{
			buffer.addVertex(pose, x0, y0, z0);
			buffer.addVertex(pose, x1, y0, z1);
			buffer.addVertex(pose, x1, y1, z2);
			buffer.addVertex(pose, x0, y1, z3);
		}
	}
}
