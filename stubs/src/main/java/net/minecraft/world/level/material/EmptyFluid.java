// Stand-in, not the real game.
package net.minecraft.world.level.material;

import net.minecraft.world.item.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.fluids.FluidType;

public class EmptyFluid extends Fluid
{
	@Override public Item getBucket() { return Items.AIR; }
	@Override public FluidType getFluidType() { return NeoForgeMod.EMPTY_TYPE.value(); }
	@Override protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
	@Override public boolean isSource(FluidState state) { return false; }
	@Override public int getAmount(FluidState state) { return 0; }
	@Override public int getTickDelay(LevelReader level) { return 0; }
	@Override protected boolean isEmpty() { return true; }
	@Override protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) { return true; }
	@Override protected float getExplosionResistance() { return 0F; }
	@Override public float getOwnHeight(FluidState state) { return 0F; }
}
