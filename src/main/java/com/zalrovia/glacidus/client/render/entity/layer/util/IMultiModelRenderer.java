/*
 * Lets a parent renderer choose EmissiveRenderLayer's glow model per state, overriding both the
 * builder model and the parent model.
 */
package com.zalrovia.glacidus.client.render.entity.layer.util;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public interface IMultiModelRenderer<S extends LivingEntityRenderState>
{
	public EntityModel<S> getGlowModels(S entity);
}
