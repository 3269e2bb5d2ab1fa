// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class SimpleBlockFeature extends Feature<SimpleBlockConfiguration>
{
	public SimpleBlockFeature(Codec<SimpleBlockConfiguration> codec) { super(codec); }

	@Override
	public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> c)
	{
		BlockState state = c.config().toPlace().getState(c.level(), c.random(), c.origin());
		if (!state.canSurvive(c.level(), c.origin()))
			return false;
		if (state.getBlock() instanceof DoublePlantBlock)
		{
			if (!c.level().isEmptyBlock(c.origin().above()))
				return false;
			// The game's DoublePlantBlock.placeAt also copies water into each half; here both
			// halves are set as given.
			c.level().setBlock(c.origin(), state.setValue(DoublePlantBlock.HALF, DoubleBlockHalf.LOWER), 2);
			c.level().setBlock(c.origin().above(), state.setValue(DoublePlantBlock.HALF, DoubleBlockHalf.UPPER), 2);
		}
		else
			c.level().setBlock(c.origin(), state, 2);
		return true;
	}
}
