// Stand-in, not the real game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity
{
	public ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	/** How far the lid is open (0 shut, 1 open), this tick and the last. */
	protected float openness, oOpenness;

	public float getOpenNess(float partialTicks) { return oOpenness + partialTicks * (openness - oOpenness); }
	protected Component getDefaultName() { return Component.translatable("container.chest"); }
}
