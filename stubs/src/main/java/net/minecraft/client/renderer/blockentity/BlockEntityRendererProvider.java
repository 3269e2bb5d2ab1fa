// Stand-in, not the real game.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity, S extends BlockEntityRenderState>
{
	BlockEntityRenderer<T, S> create(Context context);

	/**
	 * Holds only the model set, unlike the game's context, which carries many more services.
	 */
	record Context(EntityModelSet modelSet)
	{
		public ModelPart bakeLayer(ModelLayerLocation layer) { return modelSet.bakeLayer(layer); }
	}
}
