// Stand-in, not the real game.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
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

	/** A face can rest on a block with a full face there: in the stand-in, any block with a collision box. */
	public static boolean isAcceptableNeighbour(BlockGetter level, BlockPos neighborPos, Direction attachedFace) { return !level.getBlockState(neighborPos).getCollisionShape(level, neighborPos).isEmpty(); }

	/** Keeps each face that rests on its neighbour or, for a side face, hangs under a vine of this block having that face. */
	private BlockState supportedFaces(BlockState state, BlockGetter level, BlockPos pos)
	{
		BlockState above = level.getBlockState(pos.above());
		for (Map.Entry<Direction, BooleanProperty> e : PROPERTY_BY_DIRECTION.entrySet())
			if (state.getValue(e.getValue()))
				state = state.setValue(e.getValue(), isAcceptableNeighbour(level, pos.relative(e.getKey()), e.getKey()) || e.getKey() != Direction.UP && above.is(this) && above.getValue(e.getValue()));
		return state;
	}

	private static boolean hasFaces(BlockState state) { return PROPERTY_BY_DIRECTION.values().stream().anyMatch(state::getValue); }

	/** A vine stays while one of its faces is supported. */
	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return hasFaces(supportedFaces(state, level, pos)); }

	/** A change beside or above drops the faces that lost their support, and the vine with its last face. */
	@Override
	protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random)
	{
		if (direction == Direction.DOWN)
			return state;
		BlockState updated = supportedFaces(state, level, pos);
		return hasFaces(updated) ? updated : Blocks.AIR.defaultBlockState();
	}

	@Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(UP, NORTH, EAST, SOUTH, WEST); }
}
