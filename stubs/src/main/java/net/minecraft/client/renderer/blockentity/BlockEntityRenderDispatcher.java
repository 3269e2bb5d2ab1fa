// Stand-in, not the real game.
package net.minecraft.client.renderer.blockentity;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher
{
	private Map<BlockEntityType<?>, BlockEntityRenderer<?, ?>> renderers = Map.of();

	/**
	 * Reload takes only a model set and builds the context from it, whereas the game's reload
	 * takes a resource manager.
	 */
	public void onResourceManagerReload(EntityModelSet models) { renderers = BlockEntityRenderers.createBlockEntityRenderers(new BlockEntityRendererProvider.Context(models)); }

	@SuppressWarnings("unchecked")
	public <E extends BlockEntity, S extends BlockEntityRenderState> BlockEntityRenderer<E, S> getRenderer(E blockEntity) { return (BlockEntityRenderer<E, S>) renderers.get(blockEntity.getType()); }
}
