// Stand-in, not the real game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity>
{
	EntityRenderer<T, ?> create(Context context);

	/**
	 * The context carries only the model set here; the game's context also hands renderers other
	 * services, such as the renderer dispatcher and the resource manager.
	 */
	record Context(EntityModelSet modelSet)
	{
		public ModelPart bakeLayer(ModelLayerLocation layer) { return modelSet.bakeLayer(layer); }
	}
}
