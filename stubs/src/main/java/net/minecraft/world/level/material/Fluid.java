// Stand-in, not the real game.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class Fluid
{
	public static final IdMapper<FluidState> FLUID_STATE_REGISTRY = new IdMapper<>();
	protected final StateDefinition<Fluid, FluidState> stateDefinition;
	private FluidState defaultFluidState;

	protected Fluid()
	{
		StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
		this.createFluidStateDefinition(builder);
		this.stateDefinition = builder.create(FluidState::new);
		this.registerDefaultState(this.stateDefinition.any());
	}

	protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {}
	protected final void registerDefaultState(FluidState state) { this.defaultFluidState = state; }
	public final FluidState defaultFluidState() { return defaultFluidState; }
	public StateDefinition<Fluid, FluidState> getStateDefinition() { return stateDefinition; }

	public abstract Item getBucket();
	public abstract FluidType getFluidType();
	protected abstract BlockState createLegacyBlock(FluidState state);
	public abstract boolean isSource(FluidState state);
	public abstract int getAmount(FluidState state);
	public abstract int getTickDelay(LevelReader level);
	protected abstract boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction);
	protected abstract float getExplosionResistance();
	protected void tick(ServerLevel level, BlockPos pos, BlockState blockState, FluidState fluidState) {}
	protected boolean isEmpty() { return false; }
	public boolean isSame(Fluid fluid) { return fluid == this; }
	/**
	 * The game leaves getOwnHeight abstract in Fluid, while this stub gives every fluid amount / 9
	 * (amount 8 gives about 0.889).
	 */
	public float getOwnHeight(FluidState state) { return state.getAmount() / 9.0F; }
}
