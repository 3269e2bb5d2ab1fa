// Stand-in, not the real game.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.DimensionType;

public abstract class Monster extends PathfinderMob implements Enemy
{
	protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createMonsterAttributes() { return createMobAttributes().add(Attributes.ATTACK_DAMAGE); }

	@Override public SoundSource getSoundSource() { return SoundSource.HOSTILE; }

	@Override public float getWalkTargetValue(BlockPos pos, LevelReader level) { return 0.5F - level.getMaxLocalRawBrightness(pos) / 15F; }

	public static boolean isDarkEnoughToSpawn(ServerLevelAccessor level, BlockPos pos, RandomSource random)
	{
		if (level.getBrightness(LightLayer.SKY, pos) > random.nextInt(32))
			return false;
		DimensionType type = level.dimensionType();
		int limit = type.monsterSpawnBlockLightLimit();
		if (limit < 15 && level.getBrightness(LightLayer.BLOCK, pos) > limit)
			return false;
		// Thunder is not considered here; while it thunders, the game measures brightness with a
		// sky darkening of 10.
		return level.getMaxLocalRawBrightness(pos) <= type.monsterSpawnLightTest().sample(random);
	}

	public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random)
	{
		return level.getDifficulty() != Difficulty.PEACEFUL && (EntitySpawnReason.ignoresLightRequirements(reason) || isDarkEnoughToSpawn(level, pos, random)) && checkMobSpawnRules(type, level, reason, pos, random);
	}
}
