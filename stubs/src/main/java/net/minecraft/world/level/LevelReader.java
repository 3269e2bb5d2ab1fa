// Stand-in, not the real game.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockGetter
{
	Holder<Biome> getBiome(BlockPos pos);
	boolean isClientSide();
	default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
	int getBrightness(LightLayer layer, BlockPos pos);
	/**
	 * Skips the night-time sky darkening that the game subtracts.
	 */
	default int getMaxLocalRawBrightness(BlockPos pos) { return Math.max(getBrightness(LightLayer.SKY, pos), getBrightness(LightLayer.BLOCK, pos)); }
}
