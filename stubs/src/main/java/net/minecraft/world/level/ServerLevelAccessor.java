// Stand-in, not the real game.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;

public interface ServerLevelAccessor extends LevelAccessor
{
	ServerLevel getLevel();
	Difficulty getDifficulty();
	net.minecraft.world.level.dimension.DimensionType dimensionType();
	net.minecraft.world.DifficultyInstance getCurrentDifficultyAt(net.minecraft.core.BlockPos pos);
}
