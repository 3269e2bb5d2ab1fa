/*
 * Portal render state that reuses the end portal's state, adding nothing.
 */
package com.zalrovia.glacidus.client.render.block_entity.state;

import net.minecraft.client.renderer.blockentity.state.EndPortalRenderState;

public class GlacidusPortalRenderState extends EndPortalRenderState
{
}
