/*
 * Lets a parent renderer give EmissiveRenderLayer a per-state glow texture; returning null falls
 * back to the static texture.
 */
package com.zalrovia.glacidus.client.render.entity.layer.util;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public interface IMultiGlowRenderer<T extends LivingEntityRenderState>
{
	public Identifier getGlowTextures(T entity);
}
