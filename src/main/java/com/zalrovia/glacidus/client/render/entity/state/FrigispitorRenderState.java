/*
 * Living render state that adds one flag, magma, false by default.
 */
package com.zalrovia.glacidus.client.render.entity.state;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class FrigispitorRenderState extends LivingEntityRenderState
{
	public boolean magma;
}
