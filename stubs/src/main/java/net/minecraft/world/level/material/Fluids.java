// Stand-in, not the real game.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.fluids.FluidType;

public class Fluids
{
	public static final Fluid EMPTY = register("empty", new EmptyFluid());
	public static final FlowingFluid FLOWING_WATER = register("flowing_water", new Vanilla.Flowing(true));
	public static final FlowingFluid WATER = register("water", new Vanilla.Source(true));
	public static final FlowingFluid FLOWING_LAVA = register("flowing_lava", new Vanilla.Flowing(false));
	public static final FlowingFluid LAVA = register("lava", new Vanilla.Source(false));

	static
	{
		BuiltInRegistries.FLUID.bindTag(FluidTags.WATER, WATER, FLOWING_WATER);
		BuiltInRegistries.FLUID.bindTag(FluidTags.LAVA, LAVA, FLOWING_LAVA);
	}

	private static <T extends Fluid> T register(String name, T fluid)
	{
		Registry.register(BuiltInRegistries.FLUID, Identifier.withDefaultNamespace(name), fluid);
		fluid.getStateDefinition().getPossibleStates().forEach(Fluid.FLUID_STATE_REGISTRY::add);
		return fluid;
	}

	/** Water (drop-off 1, every 5 ticks, makes new sources) or lava (drop-off 2, every 30 ticks). */
	abstract static class Vanilla extends FlowingFluid
	{
		private final boolean water;

		Vanilla(boolean water) { this.water = water; }

		static class Source extends Vanilla
		{
			Source(boolean water) { super(water); }
			@Override public boolean isSource(FluidState state) { return true; }
			@Override public int getAmount(FluidState state) { return 8; }
		}

		static class Flowing extends Vanilla
		{
			Flowing(boolean water) { super(water); registerDefaultState(stateDefinition.any().setValue(LEVEL, 7)); }
			@Override protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) { super.createFluidStateDefinition(builder); builder.add(LEVEL); }
			@Override public boolean isSource(FluidState state) { return false; }
			@Override public int getAmount(FluidState state) { return state.getValue(LEVEL); }
		}

		@Override public Fluid getFlowing() { return water ? FLOWING_WATER : FLOWING_LAVA; }
		@Override public Fluid getSource() { return water ? WATER : LAVA; }
		/**
		 * Fixed by fluid here, whereas the game reads the water and lava source-conversion game
		 * rules.
		 */
		@Override protected boolean canConvertToSource(ServerLevel level) { return water; }
		/**
		 * Lava ignores the level here, but in the game lava in the Nether has drop-off 1, tick
		 * delay 10 and slope distance 4.
		 */
		@Override protected int getDropOff(LevelReader level) { return water ? 1 : 2; }
		@Override public int getTickDelay(LevelReader level) { return water ? 5 : 30; }
		@Override public Item getBucket() { return water ? Items.WATER_BUCKET : Items.LAVA_BUCKET; }
		@Override public FluidType getFluidType() { return (water ? NeoForgeMod.WATER_TYPE : NeoForgeMod.LAVA_TYPE).value(); }
		@Override public boolean isSame(Fluid fluid) { return fluid == getSource() || fluid == getFlowing(); }
		/**
		 * In the game, lava can instead be replaced by water once it is at least four ninths high.
		 */
		@Override protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) { return direction == Direction.DOWN && !isSame(fluid); }
		@Override protected float getExplosionResistance() { return 100F; }
		@Override protected int getSlopeFindDistance(LevelReader level) { return water ? 4 : 2; }
		/** Water would drop the block's loot and lava fizz; the stand-in does neither. */
		@Override protected void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state) {}
		@Override protected BlockState createLegacyBlock(FluidState state) { return (water ? Blocks.WATER : Blocks.LAVA).defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state)); }
	}
}
