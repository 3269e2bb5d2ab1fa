// Stand-in, not the real game.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SaplingBlock extends VegetationBlock
{
	public static final IntegerProperty STAGE = BlockStateProperties.STAGE;
	protected final TreeGrower treeGrower;

	public SaplingBlock(TreeGrower treeGrower, Properties properties) { super(properties); this.treeGrower = treeGrower; }

	@Override public MapCodec<? extends SaplingBlock> codec() { return simpleCodec(p -> new SaplingBlock(treeGrower, p)); }

	/** In light 9 or more, one random tick in 7 advances the sapling. */
	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random)
	{
		if (level.getMaxLocalRawBrightness(pos.above()) >= 9 && random.nextInt(7) == 0)
			advanceTree(level, pos, state, random);
	}

	/** The first step readies the sapling, the next grows its tree. (The stand-in level has no chunk source, so no generator is passed.) */
	public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random)
	{
		if (state.getValue(STAGE) == 0)
			level.setBlock(pos, state.setValue(STAGE, 1), Block.UPDATE_CLIENTS);
		else
			treeGrower.growTree(level, null, pos, state, random);
	}

	@Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(STAGE); }
}
