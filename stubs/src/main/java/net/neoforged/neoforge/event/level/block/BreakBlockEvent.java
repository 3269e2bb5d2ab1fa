// Stand-in, not the real game.
package net.neoforged.neoforge.event.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.bus.api.ICancellableEvent;

public class BreakBlockEvent extends BlockEvent implements ICancellableEvent
{
	public BreakBlockEvent(Level level, BlockPos pos, BlockState state) { super(level, pos, state); }
}
