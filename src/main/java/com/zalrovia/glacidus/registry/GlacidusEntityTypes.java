/*
 * Builds the entity types for five mobs and one projectile as static constants when the class
 * loads, each given a resource key made by Glacidus.locate from its name. The event handlers do
 * the rest: init stores the RegisterEvent and registers each constant under the name it was built
 * with. onAttributesRegistered gives attribute sets to the five mobs, and registerPlacements
 * installs spawn rules for them that replace any already registered. The frost chunk gets neither
 * attributes nor a spawn placement. Each register call depends on init having stored the event
 * first, since register does nothing while it is null.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.entity.animal.MerialcesEntity;
import com.zalrovia.glacidus.entity.animal.PorcaliEntity;
import com.zalrovia.glacidus.entity.hostile.DropSpiderEntity;
import com.zalrovia.glacidus.entity.hostile.FrigispitorEntity;
import com.zalrovia.glacidus.entity.hostile.MorprousEntity;
import com.zalrovia.glacidus.entity.projectile.FrostChunkEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class GlacidusEntityTypes
{
	/**
	 * sized takes width then height in blocks, and passengerAttachments sets the height at which a
	 * rider is placed.
	 */
	public static final EntityType<PorcaliEntity> PORCALI = buildEntity("porcali", EntityType.Builder.of(PorcaliEntity::new, MobCategory.CREATURE).sized(1.3F, 1.2F).eyeHeight(1.0F).passengerAttachments(1.05F));
	public static final EntityType<MerialcesEntity> MERIALCES = buildEntity("merialces", EntityType.Builder.of(MerialcesEntity::new, MobCategory.CREATURE).sized(1.5F, 2.0F).eyeHeight(1.7F).passengerAttachments(1.8F));
	public static final EntityType<DropSpiderEntity> DROP_SPIDER = buildEntity("drop_spider", EntityType.Builder.of(DropSpiderEntity::new, MobCategory.MONSTER).sized(1.3F, 0.8F).notInPeaceful());
	public static final EntityType<MorprousEntity> MORPROUS = buildEntity("morprous", EntityType.Builder.of(MorprousEntity::new, MobCategory.MONSTER).sized(0.6F, 1.95F).notInPeaceful());
	public static final EntityType<FrigispitorEntity> FRIGISPITOR = buildEntity("frigispitor", EntityType.Builder.of(FrigispitorEntity::new, MobCategory.MONSTER).sized(0.6F, 1.75F).fireImmune().eyeHeight(1.5F).notInPeaceful());

	/**
	 * The projectile has no loot table and asks for velocity updates to be sent, so clients follow
	 * its motion rather than only its position.
	 */
	public static final EntityType<FrostChunkEntity> FROST_CHUNK = buildEntity("frost_chunk", EntityType.Builder.<FrostChunkEntity>of(FrostChunkEntity::new, MobCategory.MISC).noLootTable().setShouldReceiveVelocityUpdates(true).sized(0.5F, 0.5F).eyeHeight(0.25F));

	/**
	 * Holds the event from the latest init call; it stays null until init runs, and register reads
	 * it.
	 */
	private static RegisterEvent registerEvent;

	public static void init(RegisterEvent event)
	{
		GlacidusEntityTypes.registerEvent = event;

		register("porcali", PORCALI);
		register("merialces", MERIALCES);

		register("drop_spider", DROP_SPIDER);
		register("morprous", MORPROUS);
		register("frigispitor", FRIGISPITOR);

		register("frost_chunk", FROST_CHUNK);
	}

	private static void register(String name, EntityType<?> entity)
	{
		// A call made before init has stored an event is dropped without error, so nothing is
		// registered.
		if (registerEvent == null)
			return;

		// The supplier hands back the constant that was already built, so the name given here must
		// match the key passed to buildEntity; each call above uses the same string for both.
		registerEvent.register(Registries.ENTITY_TYPE, Glacidus.locate(name), () -> entity);
	}

	/**
	 * Only the five living mobs receive attribute sets; the projectile is not given one.
	 */
	public static void onAttributesRegistered(EntityAttributeCreationEvent event)
	{
		event.put(PORCALI, PorcaliEntity.registerAttributes().build());
		event.put(MERIALCES, MerialcesEntity.registerAttributes().build());

		event.put(DROP_SPIDER, DropSpiderEntity.registerAttributes().build());
		event.put(MORPROUS, MorprousEntity.registerAttributes().build());
		event.put(FRIGISPITOR, FrigispitorEntity.registerAttributes().build());
	}

	private static <T extends Entity> EntityType<T> buildEntity(String key, EntityType.Builder<T> builder)
	{
		// The builder needs the resource key at build time, and the same key string is later used
		// as the registry name.
		return builder.build(ResourceKey.create(Registries.ENTITY_TYPE, Glacidus.locate(key)));
	}

	/**
	 * Every mob is placed on the ground at the motion-blocking-no-leaves heightmap, and REPLACE
	 * discards any predicate already registered for the type. The drop spider keeps the vanilla
	 * monster rules with their darkness check, while morprous and frigispitor use
	 * surfaceMonsterSpawnRules.
	 */
	public static void registerPlacements(RegisterSpawnPlacementsEvent event)
	{
		event.register(PORCALI, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, GlacidusEntityTypes::checkAnimalSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		event.register(MERIALCES, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, GlacidusEntityTypes::checkAnimalSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);

		event.register(DROP_SPIDER, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		event.register(MORPROUS, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, GlacidusEntityTypes::surfaceMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		event.register(FRIGISPITOR, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, GlacidusEntityTypes::surfaceMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static boolean surfaceMonsterSpawnRules(EntityType<? extends Mob> entityType, ServerLevelAccessor level, EntitySpawnReason spawnReason, BlockPos pos, RandomSource rand)
	{
		boolean lightAllowsSpawn = true;

		// With a limit of 0, any block light above 0 stops the spawn; a limit of 15 skips the test
		// entirely, since block light never exceeds 15.
		int blockLightLimit = level.dimensionType().monsterSpawnBlockLightLimit();

		// Only block light is checked, so sky light does not prevent spawning
		if (blockLightLimit < 15 && level.getBrightness(LightLayer.BLOCK, pos) > blockLightLimit)
			lightAllowsSpawn = false;

		// A spawn passes only on a non-peaceful difficulty, and only if its reason ignores light
		// or the block-light test passed. The generic mob checks in Monster.checkMobSpawnRules
		// must pass too. Because sky light is never tested, these mobs can appear outdoors in
		// daylight.
		return level.getDifficulty() != Difficulty.PEACEFUL && (EntitySpawnReason.ignoresLightRequirements(spawnReason) || lightAllowsSpawn) && Monster.checkMobSpawnRules(entityType, level, spawnReason, pos, rand);
	}

	public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> entityType, LevelAccessor level, EntitySpawnReason spawnReason, BlockPos pos, RandomSource random)
	{
		// Only the block directly below is tested against the animals-spawnable-on tag; light,
		// difficulty, spawn reason and the random source are not consulted.
		return level.getBlockState(pos.below()).is(BlockTags.ANIMALS_SPAWNABLE_ON);
	}

}
