// Stand-in, not the real game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import org.jspecify.annotations.Nullable;

public class SpawnPlacements
{
	public record Data(@Nullable SpawnPlacementType placement, Heightmap.@Nullable Types heightmap, SpawnPredicate<?> predicate) {}

	private static final Map<EntityType<?>, Data> DATA_BY_TYPE = new HashMap<>();

	public static @Nullable Data get(EntityType<?> type) { return DATA_BY_TYPE.get(type); }
	/**
	 * Replaces any earlier entry silently, unlike the game's register, which throws on a duplicate
	 * type.
	 */
	public static void put(EntityType<?> type, Data data) { DATA_BY_TYPE.put(type, data); }

	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random)
	{
		Data data = get(type);
		return data == null || ((SpawnPredicate<T>) data.predicate()).test(type, level, reason, pos, random);
	}

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity>
	{
		boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
	}
}
