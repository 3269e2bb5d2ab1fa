// Stand-in, not the real game.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class VineBlock extends Block
{
	public static final BooleanProperty UP = BlockStateProperties.UP, NORTH = BlockStateProperties.NORTH, EAST = BlockStateProperties.EAST, SOUTH = BlockStateProperties.SOUTH, WEST = BlockStateProperties.WEST;
	public static final Map<Direction, BooleanProperty> PROPERTY_BY_DIRECTION = Map.of(Direction.UP, UP, Direction.NORTH, NORTH, Direction.EAST, EAST, Direction.SOUTH, SOUTH, Direction.WEST, WEST);

	public VineBlock(Properties properties)
	{
		super(properties);
		registerDefaultState(defaultBlockState().setValue(UP, false).setValue(NORTH, false).setValue(EAST, false).setValue(SOUTH, false).setValue(WEST, false));
	}

	public static BooleanProperty getPropertyForFace(Direction face) { return PROPERTY_BY_DIRECTION.get(face); }

	/** A vine stays while one of its faces rests on a block, or it hangs from a vine above. */
	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos)
	{
		for (Map.Entry<Direction, BooleanProperty> e : PROPERTY_BY_DIRECTION.entrySet())
			if (state.getValue(e.getValue()) && !level.getBlockState(pos.relative(e.getKey())).isAir())
				return true;
		BlockState above = level.getBlockState(pos.above());
		return above.getBlock() instanceof VineBlock;
	}

	@Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(UP, NORTH, EAST, SOUTH, WEST); }
}
