// Stand-in of the game's RuleTest: a test of the state a feature would replace; not the real game.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RuleTest
{
	public abstract boolean test(BlockState state, RandomSource random);
}
