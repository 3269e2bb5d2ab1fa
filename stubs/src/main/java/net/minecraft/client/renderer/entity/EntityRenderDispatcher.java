// Stand-in, not the real game.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher
{
	private Map<net.minecraft.world.entity.EntityType<?>, EntityRenderer<?, ?>> renderers = Map.of();

	/**
	 * Reload takes only a model set, whereas the game's reload takes a resource manager.
	 */
	public void onResourceManagerReload(EntityModelSet models) { renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(models)); }

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T, ?> getRenderer(T entity) { return (EntityRenderer<? super T, ?>) renderers.get(entity.getType()); }
}
