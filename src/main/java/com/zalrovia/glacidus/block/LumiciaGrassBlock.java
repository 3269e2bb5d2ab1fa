package com.zalrovia.glacidus.block;

import com.zalrovia.glacidus.registry.GlacidusBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SnowyDirtBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Grass of the underground: it grows in the dark, spreads onto lumicia dirt and decays back into
 * lumicia dirt when covered.
 */
public class LumiciaGrassBlock extends SnowyDirtBlock
{
	public LumiciaGrassBlock(Properties properties)
	{
		super(properties);
	}

	private static boolean canBeGrass(BlockState state, LevelReader level, BlockPos pos)
	{
		// A full block or a fluid on top smothers the grass.
		BlockState above = level.getBlockState(pos.above());
		return !above.canOcclude() && above.getFluidState().isEmpty();
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random)
	{
		if (!canBeGrass(state, level, pos))
		{
			level.setBlockAndUpdate(pos, GlacidusBlocks.lumicia_dirt.defaultBlockState());
			return;
		}

		// Four tries on lumicia dirt within one block sideways, three below and one above.
		for (int i = 0; i < 4; ++i)
		{
			BlockPos target = pos.offset(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
			if (level.getBlockState(target).is(GlacidusBlocks.lumicia_dirt) && canBeGrass(state, level, target))
				level.setBlockAndUpdate(target, this.defaultBlockState());
		}
	}
}
