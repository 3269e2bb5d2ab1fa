// Stand-in, not the real game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public class ThrownItemRenderer<T extends Entity> extends EntityRenderer<T, EntityRenderState>
{
	/**
	 * Scale and fullBright are ignored, and nothing is drawn.
	 */
	public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) { super(context); }

	@Override public EntityRenderState createRenderState() { return new EntityRenderState(); }
}
