// Stand-in, not the real game.
package net.minecraft.client.renderer.blockentity.state;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityRenderState
{
	public BlockState blockState;
	public int lightCoords = 15728880;
	@Nullable public ModelFeatureRenderer.CrumblingOverlay breakProgress;
}
