/*
 * Render state with a grounded flag, an optional web block position that is empty by default, and
 * a web vector that starts null.
 */
package com.zalrovia.glacidus.client.render.entity.state;

import java.util.Optional;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class DropSpiderRenderState extends LivingEntityRenderState
{
	public boolean grounded;
	public Optional<BlockPos> webPos = Optional.empty();
	public Vec3 selfWebVec = null;
}
