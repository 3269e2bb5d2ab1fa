/*
 * Reacts when a block of one fixed vanilla type is broken. It checks through GlacidusUtils whether
 * that block belongs to a portal structure and, if so, converts the structure and cancels the
 * break. An open frame, matched first, gets its floor filled with glacidus_portal and its
 * field_150403_cj blocks swapped to glacidus_portal_frame. Otherwise a built portal, matched
 * second, is reverted the other way.
 */
package com.zalrovia.glacidus;

import com.zalrovia.glacidus.blocks.BlocksGlacidus;
import com.zalrovia.glacidus.util.GlacidusUtils;

import net.minecraft.block.state.pattern.BlockPattern;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class GlacidusEventHandler
{
	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event)
	{
	}

	@SubscribeEvent
	public void onBreakBlock(BlockEvent.BreakEvent event)
	{
		if (event.getState().func_177230_c() != Blocks.field_150426_aN)
			return;
		BlockPattern.PatternHelper patternHelper = GlacidusUtils.matchesGlacidusPortalShape(event.getWorld(), event.getPos());
		if (patternHelper != null)
		{
			BlockPos blockpos = GlacidusUtils.offsetPortalPosition(patternHelper);
			// This loop scans a 5×4×5 box around the offset position, with j and k from -1 to 3
			// and y from 0 to 3. For example, with blockpos at (10,64,10) it covers x 9–13, y
			// 64–67 and z 9–13.
			for (int j = -1; j < 4; ++j)
				for (int y = 0; y < 4; ++y)
					for (int k = -1; k < 4; ++k)
					{
						BlockPos pos = blockpos.func_177982_a(j, y, k);

						// Only the 3×3 floor, with j and k in 0–2 at y 0, receives the portal
						// state. In the example that is x 10–12, z 10–12 at y 64. Frame swapping
						// happens anywhere in the box where the block matches.
						if (j <= 2 && j >= 0 && k <= 2 && k >= 0 && y == 0)
							event.getWorld().func_180501_a(pos, BlocksGlacidus.glacidus_portal.func_176223_P(), 2);
						if (event.getWorld().func_180495_p(pos).func_177230_c() == Blocks.field_150403_cj)
							event.getWorld().func_180501_a(pos, BlocksGlacidus.glacidus_portal_frame.func_176223_P(), 2);
					}
			// Cancelling the event keeps the broken block in place, so the same block can later
			// trigger the reverse conversion.
			event.setCanceled(true);
		}
		else
		{
			// This matcher is tried only when the open-frame shape fails, so a structure matching
			// both is always treated as an open frame.
			patternHelper = GlacidusUtils.matchesGlacidusSolidPortalShape(event.getWorld(), event.getPos());
			if (patternHelper != null)
			{
				BlockPos blockpos = GlacidusUtils.offsetPortalPosition(patternHelper);
				for (int j = -1; j < 4; ++j)
					for (int y = 0; y < 4; ++y)
						for (int k = -1; k < 4; ++k)
						{
							BlockPos pos = blockpos.func_177982_a(j, y, k);

							if (j <= 2 && j >= 0 && k <= 2 && k >= 0 && y == 0)
								event.getWorld().func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);

							if (event.getWorld().func_180495_p(pos).func_177230_c() == BlocksGlacidus.glacidus_portal_frame)
								event.getWorld().func_180501_a(pos, Blocks.field_150403_cj.func_176223_P(), 2);
						}
				event.setCanceled(true);
			}
		}
	}
}
