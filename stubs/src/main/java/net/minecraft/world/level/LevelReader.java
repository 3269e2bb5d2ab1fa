// Stand-in of the game's LevelReader: a BlockGetter that also knows biomes; not the real game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockGetter
{
	Holder<Biome> getBiome(BlockPos pos);
	boolean isClientSide();
	default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
	int getBrightness(LightLayer layer, BlockPos pos);
	default int getMaxLocalRawBrightness(BlockPos pos) { return Math.max(getBrightness(LightLayer.SKY, pos), getBrightness(LightLayer.BLOCK, pos)); }
}
