/*
 * Undead render state plus an angry flag, false by default.
 */
package com.zalrovia.glacidus.client.render.entity.state;

import net.minecraft.client.renderer.entity.state.UndeadRenderState;

public class MorprousRenderState extends UndeadRenderState
{
	public boolean angry;
}
