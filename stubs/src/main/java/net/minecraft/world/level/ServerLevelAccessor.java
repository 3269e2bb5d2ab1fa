// Stand-in, not the real game.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public interface ServerLevelAccessor extends LevelAccessor
{
	Difficulty getDifficulty();
	net.minecraft.world.level.dimension.DimensionType dimensionType();
}
