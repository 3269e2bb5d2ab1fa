// Stand-in, not the real game.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public interface BlockEntityRenderer<T extends BlockEntity, S extends BlockEntityRenderState>
{
	S createRenderState();

	/**
	 * Sets only the block state and crumbling overlay; the game also fills in position, type and
	 * level light.
	 */
	default void extractRenderState(T blockEntity, S state, float partialTicks, Vec3 cameraPos, @Nullable ModelFeatureRenderer.CrumblingOverlay crumbling)
	{
		state.blockState = blockEntity.getBlockState();
		state.breakProgress = crumbling;
	}

	void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera);
}
