// Stand-in, not the real game.
package net.neoforged.neoforge.fluids;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public final class FluidInteractionRegistry
{
	private static final Map<FluidType, List<InteractionInformation>> INTERACTIONS = new HashMap<>();

	public static synchronized void addInteraction(FluidType source, InteractionInformation interaction) { INTERACTIONS.computeIfAbsent(source, k -> new ArrayList<>()).add(interaction); }

	/** Checks the fluid at pos against its neighbours (all but below); the first match replaces it. */
	public static boolean canInteract(Level level, BlockPos pos)
	{
		FluidState state = level.getFluidState(pos);
		for (InteractionInformation info : INTERACTIONS.getOrDefault(state.getFluidType(), List.of()))
			for (Direction direction : Direction.values())
			{
				if (direction == Direction.DOWN)
					continue;
				if (level.getFluidState(pos.relative(direction)).getFluidType() == info.type())
				{
					// Only sets the block, while the library's default interaction also posts the
					// fluid place event and plays the lava fizz.
					level.setBlock(pos, info.interactionState().apply(state), Block.UPDATE_ALL);
					return true;
				}
			}
		return false;
	}

	public record InteractionInformation(FluidType type, Function<FluidState, BlockState> interactionState) {}
}
