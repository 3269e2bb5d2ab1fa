/*
 * Load binds the tags the tests depend on and gives the server just the two frost chunk damage
 * types. It also registers one damage listener that keeps the latest damage source in lastDamage,
 * which the frost chunk tests read after ticking. Each test builds its own level with level() or
 * overworld() and places mobs with spawn(), which snaps them to exact coordinates. Tests add
 * players whose sent packets heard() scans, then advance time with tick(). Assertions cover
 * breeding, riding, retaliation, panic, Glacidus height effects, the drop spider's web and its
 * persistence, frigispitor shots and frost chunks, morprous anger, attributes and spawn rules.
 */
package com.zalrovia.glacidus.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.entity.animal.MerialcesEntity;
import com.zalrovia.glacidus.entity.animal.PorcaliEntity;
import com.zalrovia.glacidus.entity.hostile.DropSpiderEntity;
import com.zalrovia.glacidus.entity.hostile.FrigispitorEntity;
import com.zalrovia.glacidus.entity.hostile.MorprousEntity;
import com.zalrovia.glacidus.entity.projectile.FrostChunkEntity;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusDamageTypes;
import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusItems;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.attribute.EnvironmentAttributeMap;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import standin.Launcher;

/** The mod's mobs in stand-in server levels: a stone floor at y 63, mobs and players put on it, the level ticked. */
class MobsTest
{
	/**
	 * Type for every non-Glacidus level: the client test's plain type, but with monster settings
	 * filled in.
	 */
	static final DimensionType OVERWORLD = new DimensionType(true, false, false, false, 1.0, -64, 384, 384, null, 0.0F, new DimensionType.MonsterSettings(UniformInt.of(0, 7), 0), DimensionType.Skybox.OVERWORLD, null, EnvironmentAttributeMap.builder().build(), null, Optional.empty());
	/**
	 * Key-only biome holders with no biome value. level() answers PLAINS for every position.
	 */
	static final Holder.Reference<Biome> PLAINS = new Holder.Reference<>(ResourceKey.create(Registries.BIOME, Glacidus.locate("test_plains")), null);
	/**
	 * The only holder carrying the magma-spawn tag, added in load(); one test swaps a level's
	 * biome lookup to it.
	 */
	static final Holder.Reference<Biome> MAGMA = new Holder.Reference<>(ResourceKey.create(Registries.BIOME, Glacidus.locate("test_magma")), null);
	static MinecraftServer server;
	/**
	 * Overwritten by every incoming damage event in any test, so it is read right after the hit
	 * being checked.
	 */
	static DamageSource lastDamage;

	@BeforeAll
	static void load()
	{
		// Runs before the registries and entity types below are used.
		Launcher.load(Dist.CLIENT);
		// The tags as the mod's tag provider writes them.
		BuiltInRegistries.ITEM.bindTag(GlacidusTags.Items.PORCALI_FOODS, GlacidusItems.grapes);
		BuiltInRegistries.ITEM.bindTag(GlacidusTags.Items.MERIALCES_FOODS, GlacidusItems.grapes);
		// Makes the morprous ignore frost chunk freezing in the unattributed-chunk test.
		BuiltInRegistries.ENTITY_TYPE.bindTag(EntityTypeTags.FREEZE_IMMUNE_ENTITY_TYPES, GlacidusEntityTypes.MORPROUS, GlacidusEntityTypes.FRIGISPITOR);
		// Lets porcali pass the spawn check on lumicia grass while plain stone fails it.
		BuiltInRegistries.BLOCK.bindTag(BlockTags.ANIMALS_SPAWNABLE_ON, GlacidusBlocks.lumicia_grass_block, GlacidusBlocks.lumicia_dirt);
		MAGMA.tags.add(GlacidusTags.Biomes.SPAWNS_MAGMA_FRIGISPITORS);
		// The server's damage types, as the mod's data pack holds them.
		server = new MinecraftServer();
		// The server's registries hold only the damage types, so damageSources() can resolve the
		// two frost chunk keys.
		server.registries = RegistryAccess.of(new RegistrySetBuilder().add(Registries.DAMAGE_TYPE, ctx ->
		{
			ctx.register(GlacidusDamageTypes.FROST_CHUNK.getKey(), GlacidusDamageTypes.FROST_CHUNK.getInstance().apply(ctx));
			ctx.register(GlacidusDamageTypes.UNATTRIBUTED_FROST_CHUNK.getKey(), GlacidusDamageTypes.UNATTRIBUTED_FROST_CHUNK.getInstance().apply(ctx));
		}).build(null));
		// Added once for the class; each later test's damage goes through it.
		NeoForge.EVENT_BUS.addListener(LivingIncomingDamageEvent.class, event -> lastDamage = event.getSource());
	}

	static ServerLevel level(ResourceKey<Level> dimension, DimensionType type)
	{
		ServerLevel level = new ServerLevel(server, dimension, type, pos -> PLAINS);
		// A 25 by 25 stone floor from -12 to 12 at y 63, so mobs placed at y 64 stand on it.
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState());
		return level;
	}

	static ServerLevel overworld()
	{
		return level(Level.OVERWORLD, OVERWORLD);
	}

	static DimensionType glacidusType()
	{
		// Runs the mod's dimension-type bootstrap into a fresh registry set and reads back the
		// Glacidus type.
		return new RegistrySetBuilder().add(Registries.DIMENSION_TYPE, GlacidusDimensions::bootstrapDimType).build(null)
				.lookupOrThrow(Registries.DIMENSION_TYPE).getOrThrow(GlacidusDimensions.GLACIDUS.getType().getKey()).value();
	}

	static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z, EntitySpawnReason reason)
	{
		// spawn() takes a block position, so the exact coordinates such as 0.5, 64, 0.5 are
		// restored with snapTo.
		T entity = type.spawn(level, BlockPos.containing(x, y, z), reason);
		entity.snapTo(x, y, z);
		return entity;
	}

	static ServerPlayer player(ServerLevel level, double x, double y, double z, ItemStack hand)
	{
		ServerPlayer player = new ServerPlayer(level);
		player.snapTo(x, y, z);
		// The held item is set before the player joins the level.
		player.setItemInHand(InteractionHand.MAIN_HAND, hand);
		level.addFreshEntity(player);
		return player;
	}

	static void tick(ServerLevel level, int ticks)
	{
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	static boolean heard(ServerPlayer player, SoundEvent sound, float volume)
	{
		// Volume is compared exactly, so a sound must be played at exactly the given volume, such
		// as 0.7 for a hurt merialces.
		return player.connection.sent.stream().anyMatch(p -> p instanceof ClientboundSoundPacket s && s.sound().value() == sound && s.volume() == volume);
	}

	// Porcali and Merialces

	@Test
	void grapesTemptAndBreedTwoAdultsIntoABaby()
	{
		ServerLevel level = overworld();
		PorcaliEntity a = spawn(GlacidusEntityTypes.PORCALI, level, 0.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		// The player stands 7 blocks away, holding three grapes.
		ServerPlayer player = player(level, 0.5, 64, 7.5, new ItemStack(GlacidusItems.grapes, 3));
		double before = a.distanceTo(player);
		tick(level, 40);
		// After 40 ticks the porcali has closed more than 2 blocks of that distance.
		assertTrue(a.distanceTo(player) < before - 2, "tempted toward the grapes");

		PorcaliEntity b = spawn(GlacidusEntityTypes.PORCALI, level, a.getX() + 1.5, 64, a.getZ(), EntitySpawnReason.MOB_SUMMONED);
		assertEquals(InteractionResult.SUCCESS_SERVER, player.interactOn(a, InteractionHand.MAIN_HAND));
		assertEquals(InteractionResult.SUCCESS_SERVER, player.interactOn(b, InteractionHand.MAIN_HAND));
		// Feeding each parent uses one grape, so 3 leave 1.
		assertEquals(1, player.getMainHandItem().getCount());
		tick(level, 80);
		List<PorcaliEntity> porcali = level.getEntitiesOfClass(PorcaliEntity.class, a.getBoundingBox().inflate(16));
		// Both parents and one baby are within 16 blocks after 80 ticks, and the love state has
		// ended.
		assertEquals(3, porcali.size());
		assertEquals(1, porcali.stream().filter(PorcaliEntity::isBaby).count());
		assertFalse(a.isInLove());
	}

	@Test
	void saddledPorcaliCarriesAndIsSteeredByItsRider()
	{
		ServerLevel level = overworld();
		PorcaliEntity porcali = spawn(GlacidusEntityTypes.PORCALI, level, 0.5, 64, -8.5, EntitySpawnReason.MOB_SUMMONED);
		ServerPlayer player = player(level, 2.5, 64, -8.5, new ItemStack(Items.SADDLE, 2));
		// The first use with a saddle equips it and takes one of the two from the stack.
		assertEquals(InteractionResult.SUCCESS, player.interactOn(porcali, InteractionHand.MAIN_HAND));
		assertTrue(porcali.getItemBySlot(EquipmentSlot.SADDLE).is(Items.SADDLE));
		assertEquals(1, player.getMainHandItem().getCount());
		assertTrue(heard(player, GlacidusSounds.ENTITY_PORCALI_SADDLE, 1.0F));

		// The second use with the remaining saddle mounts the player instead of saddling again.
		assertEquals(InteractionResult.SUCCESS, player.interactOn(porcali, InteractionHand.MAIN_HAND));
		assertSame(porcali, player.getVehicle());
		assertSame(player, porcali.getControllingPassenger());
		// Yaw 0 faces +z, so forward input should move the mount toward +z.
		player.setYRot(0F);
		for (int i = 0; i < 30; i++)
		{
			// Set before each tick, so forward input is present on all 30 ticks.
			player.zza = 1.0F;
			level.tick();
		}
		assertTrue(porcali.getZ() > -4.5, "ridden forward (+z) from -8.5 to " + porcali.getZ());
		assertEquals(0F, porcali.getYRot());
		// The rider sits 1.05 above the mount.
		assertEquals(porcali.getY() + 1.05, player.getY(), 1e-6);
	}

	@Test
	void porcaliFightsBackForThreeAndSoundsHurt()
	{
		ServerLevel level = overworld();
		PorcaliEntity porcali = spawn(GlacidusEntityTypes.PORCALI, level, 0.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		ServerPlayer player = player(level, 0.5, 64, 2.5, ItemStack.EMPTY);
		// 2 damage from a player's attack takes 20 health to 18 and makes that player the target.
		porcali.hurtServer(level, level.damageSources().mobAttack(player), 2.0F);
		assertSame(player, porcali.getTarget());
		assertEquals(18.0F, porcali.getHealth());
		assertTrue(heard(player, GlacidusSounds.ENTITY_PORCALI_HURT, 1.0F));
		// Ticks until the first hit lands, at most 60.
		for (int i = 0; i < 60 && player.getHealth() == 20.0F; i++)
			level.tick();
		// The porcali's hit deals 1.
		assertEquals(17.0F, player.getHealth());
		assertTrue(heard(player, GlacidusSounds.ENTITY_PORCALI_ATTACK, 1.0F));
	}

	@Test
	void porcaliWithATargetRefusesTheSaddle()
	{
		ServerLevel level = overworld();
		PorcaliEntity porcali = spawn(GlacidusEntityTypes.PORCALI, level, 0.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		ServerPlayer player = player(level, 0.5, 64, 2.5, new ItemStack(Items.SADDLE));
		porcali.setTarget(player);
		// A porcali with a target returns PASS, and the saddle stays in the player's hand.
		assertEquals(InteractionResult.PASS, player.interactOn(porcali, InteractionHand.MAIN_HAND));
		assertTrue(porcali.getItemBySlot(EquipmentSlot.SADDLE).isEmpty());
		assertEquals(1, player.getMainHandItem().getCount());

		PorcaliEntity baby = spawn(GlacidusEntityTypes.PORCALI, level, 4.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		baby.setBaby(true);
		// A baby refuses too.
		assertEquals(InteractionResult.PASS, player.interactOn(baby, InteractionHand.MAIN_HAND));
	}

	@Test
	void hurtMerialcesPanicsAndCannotBeMountedUntilItCalms()
	{
		ServerLevel level = overworld();
		MerialcesEntity merialces = spawn(GlacidusEntityTypes.MERIALCES, level, 0.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		merialces.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
		ServerPlayer player = player(level, 0.5, 64, 3.5, ItemStack.EMPTY);
		// The hurt sound plays at 0.7, not 1.
		merialces.hurtServer(level, level.damageSources().mobAttack(player), 1.0F);
		assertTrue(heard(player, GlacidusSounds.ENTITY_MERIALCES_HURT, 0.7F));
		// One tick lets the panic start: no target, but a path.
		level.tick();
		assertNull(merialces.getTarget());
		assertNotNull(merialces.getNavigation().getPath(), "panics");
		// While panicking it cannot be mounted, even though saddled.
		assertEquals(InteractionResult.PASS, player.interactOn(merialces, InteractionHand.MAIN_HAND));
		assertNull(player.getVehicle());

		// After 101 more ticks the panic is over and mounting succeeds.
		tick(level, 101);
		assertEquals(InteractionResult.SUCCESS, player.interactOn(merialces, InteractionHand.MAIN_HAND));
		assertSame(merialces, player.getVehicle());
	}

	@Test
	void highAltitudeWithersAndTheDepthsBurnInsideGlacidus()
	{
		ServerLevel glacidus = level(GlacidusDimensions.glacidusKey(), glacidusType());
		// Heights 85, 10 and 64: high, deep and middle.
		PorcaliEntity high = spawn(GlacidusEntityTypes.PORCALI, glacidus, 0.5, 85, 0.5, EntitySpawnReason.MOB_SUMMONED);
		MerialcesEntity low = spawn(GlacidusEntityTypes.MERIALCES, glacidus, 0.5, 10, 0.5, EntitySpawnReason.MOB_SUMMONED);
		MerialcesEntity middle = spawn(GlacidusEntityTypes.MERIALCES, glacidus, 4.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		// One tick applies both effects.
		glacidus.tick();
		// Wither at amplifier 7 up high.
		assertEquals(7, high.getEffect(MobEffects.WITHER).getAmplifier());
		assertTrue(low.isOnFire());
		assertFalse(middle.hasEffect(MobEffects.WITHER) || middle.isOnFire());

		ServerLevel overworld = overworld();
		PorcaliEntity outside = spawn(GlacidusEntityTypes.PORCALI, overworld, 0.5, 85, 0.5, EntitySpawnReason.MOB_SUMMONED);
		// The same height outside Glacidus gives no wither.
		overworld.tick();
		assertFalse(outside.hasEffect(MobEffects.WITHER));
	}

	// Drop Spider

	static void ceiling(ServerLevel level, int y)
	{
		// A 7 by 7 stone slab at height y over the spawn point.
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				level.setBlockAndUpdate(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState());
	}

	@Test
	void dropSpiderHangsBelowItsCeilingAndDropsOntoAPlayer()
	{
		ServerLevel level = overworld();
		ceiling(level, 84);
		// A natural spawn searches up for a ceiling: with one at 84 it anchors there and starts 5
		// below, at 79.
		DropSpiderEntity spider = GlacidusEntityTypes.DROP_SPIDER.spawn(level, new BlockPos(0, 64, 0), EntitySpawnReason.NATURAL);
		assertEquals(Optional.of(new BlockPos(0, 84, 0)), spider.getWebPos());
		assertEquals(79.0, spider.getY());
		tick(level, 40);
		assertEquals(79.0, spider.getY(), 0.25, "hangs 5 below the ceiling");
		// Follow range is 80.
		assertEquals(80.0, spider.getAttributeValue(Attributes.FOLLOW_RANGE));

		// Pulled down to 70, it climbs back to 79 within 100 ticks.
		spider.setPos(0.5, 70, 0.5);
		tick(level, 100);
		assertEquals(79.0, spider.getY(), 0.25, "pulled itself back up");

		ServerPlayer player = player(level, 0.5, 64, 1.5, ItemStack.EMPTY);
		// The player stands 1.5 blocks off and 15 below; ticks run until health falls to 10 or 200
		// ticks pass.
		for (int i = 0; i < 200 && player.getHealth() > 10.0F; i++)
			level.tick();
		assertSame(player, spider.getTarget());
		// Dropping clears the web, and the spider lands.
		assertTrue(spider.getWebPos().isEmpty());
		assertTrue(spider.onGround());
		assertTrue(player.getHealth() <= 10.0F, "slammed for 10: " + player.getHealth());
		// The slam also gives slowness at amplifier 3.
		assertEquals(3, player.getEffect(MobEffects.SLOWNESS).getAmplifier());
	}

	@Test
	void dropSpiderSavesAndLoadsItsWeb()
	{
		ServerLevel level = overworld();
		ceiling(level, 84);
		DropSpiderEntity spider = GlacidusEntityTypes.DROP_SPIDER.spawn(level, new BlockPos(0, 64, 0), EntitySpawnReason.NATURAL);
		level.tick();
		TagValueOutput out = TagValueOutput.createWithoutContext();
		// Saving and loading keep the anchor, and keep that the spider has not touched the ground
		// since anchoring.
		spider.saveWithoutId(out);
		DropSpiderEntity loaded = GlacidusEntityTypes.DROP_SPIDER.create(level, EntitySpawnReason.LOAD);
		loaded.load(TagValueInput.create(out.buildResult()));
		assertEquals(Optional.of(new BlockPos(0, 84, 0)), loaded.getWebPos());
		assertFalse(loaded.touchedGroundSinceWebbed);

		DropSpiderEntity fresh = GlacidusEntityTypes.DROP_SPIDER.create(level, EntitySpawnReason.LOAD);
		// Loading an empty record gives no web, with touchedGroundSinceWebbed true.
		fresh.load(TagValueInput.create(TagValueOutput.createWithoutContext().buildResult()));
		assertTrue(fresh.getWebPos().isEmpty());
		assertTrue(fresh.touchedGroundSinceWebbed);
	}

	@Test
	void dropSpiderAttachesOnlyToASolidCeilingMoreThanTenUp()
	{
		ServerLevel level = overworld();
		// The spider's feet are at 64, on the floor at 63.
		DropSpiderEntity spider = spawn(GlacidusEntityTypes.DROP_SPIDER, level, 0.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		ceiling(level, 74);
		// A ceiling at 74 is only 10 up, which is not enough.
		assertFalse(spider.tryToAttachToCeiling(), "ceiling 10 up");
		ceiling(level, 75);
		// The 75 row is added and the block above the spider at 74 removed, so the upward search
		// in its column reaches 75.
		level.setBlockAndUpdate(new BlockPos(0, 74, 0), Blocks.AIR.defaultBlockState());
		assertTrue(spider.tryToAttachToCeiling(), "ceiling 11 up");
		assertEquals(Optional.of(new BlockPos(0, 75, 0)), spider.getWebPos());
		// Glass at 70 blocks the search before the ceiling, so attaching fails.
		spider.clearWeb();
		level.setBlockAndUpdate(new BlockPos(0, 70, 0), Blocks.GLASS.defaultBlockState());
		assertFalse(spider.tryToAttachToCeiling(), "stops at the first block with collision, glass is not solid-render");
	}

	// Frigispitor and its frost chunk

	@Test
	void frigispitorIsMagmaFromTheBiomeTag()
	{
		ServerLevel level = overworld();
		// Over PLAINS a natural spawn is not magma.
		assertFalse(spawn(GlacidusEntityTypes.FRIGISPITOR, level, 0.5, 64, 0.5, EntitySpawnReason.NATURAL).isMagma());
		// Every position now reports the tagged MAGMA biome.
		level.biomes = pos -> MAGMA;
		FrigispitorEntity magma = spawn(GlacidusEntityTypes.FRIGISPITOR, level, 4.5, 64, 0.5, EntitySpawnReason.NATURAL);
		assertTrue(magma.isMagma());
		ServerPlayer player = player(level, 4.5, 64, 8.5, ItemStack.EMPTY);
		// A magma frigispitor fires a small fireball instead of a frost chunk.
		magma.performRangedAttack(player, 1.0F);
		assertEquals(1, level.getEntitiesOfClass(SmallFireball.class, magma.getBoundingBox().inflate(3)).size());
	}

	@Test
	void frigispitorShootsFrostChunksLeadingAMovingTarget()
	{
		ServerLevel level = overworld();
		FrigispitorEntity spitter = spawn(GlacidusEntityTypes.FRIGISPITOR, level, 0.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		ServerPlayer player = player(level, -8.5, 64, 8.5, ItemStack.EMPTY);
		FrostChunkEntity chunk = null;
		for (int i = 0; i < 90 && chunk == null; i++)
		{
			// Moves the player 0.2 along +x each tick, for up to 90 ticks, until a frost chunk
			// appears within 4 blocks of the shooter.
			player.setPos(player.getX() + 0.2, 64, 8.5);
			level.tick();
			chunk = level.getEntitiesOfClass(FrostChunkEntity.class, spitter.getBoundingBox().inflate(4)).stream().findFirst().orElse(null);
		}
		assertNotNull(chunk);
		assertSame(player, spitter.getTarget());
		assertSame(spitter, chunk.getOwner());
		// Aimed 3 blocks ahead of the player along +x, so well to the +x side of where it stands.
		Vec3 aim = chunk.getDeltaMovement().normalize();
		// The x share of the horizontal direction to the player; from the start position it is -9
		// over 12.04, about -0.75.
		double playerSide = (player.getX() - spitter.getX()) / player.position().subtract(spitter.position()).horizontalDistance();
		// The shot's x share must exceed the player's by more than 0.15, so it leads the target.
		assertTrue(aim.x / aim.horizontalDistance() > playerSide + 0.15, aim + " leads " + playerSide);
		// Unit vector, so more than 0.3 of the shot goes upward.
		assertTrue(aim.y > 0.3, "lobbed upward");
	}

	static FrostChunkEntity chunkAt(ServerLevel level, Mob shooter, Vec3 pos, Vec3 direction)
	{
		// Without a shooter, the constructor takes the entity type and coordinates.
		FrostChunkEntity chunk = shooter != null ? new FrostChunkEntity(level, shooter, direction) : new FrostChunkEntity(GlacidusEntityTypes.FROST_CHUNK, pos.x, pos.y, pos.z, direction, level);
		// Sets the exact start point, whichever constructor was used.
		chunk.setPos(pos);
		level.addFreshEntity(chunk);
		return chunk;
	}

	@Test
	void frostChunkHurtsWithItsDamageTypeAndFreezes()
	{
		ServerLevel level = overworld();
		FrigispitorEntity spitter = spawn(GlacidusEntityTypes.FRIGISPITOR, level, -6.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		PorcaliEntity target = spawn(GlacidusEntityTypes.PORCALI, level, 0.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		// Starts just short of the porcali and flies along +x into it.
		FrostChunkEntity chunk = chunkAt(level, spitter, new Vec3(-0.7, 64.6, 0.5), new Vec3(1, 0, 0));
		tick(level, 5);
		assertTrue(chunk.isRemoved());
		// One hit takes 20 to 14.
		assertEquals(14.0F, target.getHealth());
		// With a shooter, the damage is attributed: the shooter is the cause and the chunk the
		// direct entity.
		assertTrue(lastDamage.is(GlacidusDamageTypes.FROST_CHUNK.getKey()));
		assertSame(spitter, lastDamage.getEntity());
		assertSame(chunk, lastDamage.getDirectEntity());
		// At least 130 frozen ticks are applied.
		assertTrue(target.getTicksFrozen() >= 130, "frozen: " + target.getTicksFrozen());
	}

	@Test
	void frostChunkWithoutShooterIsUnattributedAndSparesTheFreezeImmune()
	{
		ServerLevel level = overworld();
		MorprousEntity morprous = spawn(GlacidusEntityTypes.MORPROUS, level, 0.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		chunkAt(level, null, new Vec3(-0.3, 65.0, 0.5), new Vec3(1, 0, 0));
		tick(level, 8);
		assertTrue(lastDamage.is(GlacidusDamageTypes.UNATTRIBUTED_FROST_CHUNK.getKey()));
		// Without a shooter, the unattributed type is used and the source has no causing entity.
		assertNull(lastDamage.getEntity());
		assertTrue(morprous.getHealth() < 30.0F);
		// The freeze-immune tag bound in load() keeps the morprous unfrozen, though it is still
		// hurt.
		assertEquals(0, morprous.getTicksFrozen());
	}

	@Test
	void frostChunkFreezesStillWaterAndBreaksOnBlocks()
	{
		ServerLevel level = overworld();
		BlockPos water = new BlockPos(3, 63, 3);
		// The water replaces one floor block, so the chunk starting just above falls into it.
		level.setBlockAndUpdate(water, Blocks.WATER.defaultBlockState());
		FrostChunkEntity wet = chunkAt(level, null, new Vec3(3.5, 64.05, 3.5), new Vec3(0, -1, 0));
		tick(level, 3);
		assertTrue(wet.isRemoved());
		// A hit on still water turns it to frosted ice.
		assertTrue(level.getBlockState(water).is(Blocks.FROSTED_ICE));

		level.setBlockAndUpdate(new BlockPos(-3, 64, 0), Blocks.STONE.defaultBlockState());
		FrostChunkEntity dry = chunkAt(level, null, new Vec3(-1.5, 64.5, 0.5), new Vec3(-1, 0, 0));
		tick(level, 10);
		assertTrue(dry.isRemoved());
		// A chunk flying into stone breaks and leaves the stone in place.
		assertTrue(level.getBlockState(new BlockPos(-3, 64, 0)).is(Blocks.STONE));
	}

	// Morprous

	@Test
	void morprousIsAngryWhileItHasATarget()
	{
		ServerLevel level = overworld();
		MorprousEntity morprous = spawn(GlacidusEntityTypes.MORPROUS, level, 0.5, 64, 0.5, EntitySpawnReason.MOB_SUMMONED);
		// With no player near, one tick leaves it calm.
		level.tick();
		assertFalse(morprous.isAngry());
		ServerPlayer player = player(level, 0.5, 64, 6.5, ItemStack.EMPTY);
		// The player stands 6 blocks away; up to 60 ticks for it to target and anger.
		for (int i = 0; i < 60 && !morprous.isAngry(); i++)
			level.tick();
		assertSame(player, morprous.getTarget());
		assertTrue(morprous.isAngry());
		player.discard();
		// Three ticks after the player is removed, it has dropped the target and calmed.
		tick(level, 3);
		assertNull(morprous.getTarget());
		assertFalse(morprous.isAngry());
	}

	// Attributes and spawn rules

	@Test
	void everyMobIsCreatedWithItsAttributes()
	{
		ServerLevel level = overworld();
		// LOAD creates mobs without finishing a spawn, so these are the registered base
		// attributes.
		assertEquals(20.0F, GlacidusEntityTypes.PORCALI.create(level, EntitySpawnReason.LOAD).getMaxHealth());
		assertEquals(0.2F, (float) GlacidusEntityTypes.MERIALCES.create(level, EntitySpawnReason.LOAD).getAttributeValue(Attributes.MOVEMENT_SPEED));
		assertEquals(12.0F, GlacidusEntityTypes.DROP_SPIDER.create(level, EntitySpawnReason.LOAD).getMaxHealth());
		LivingEntity morprous = GlacidusEntityTypes.MORPROUS.create(level, EntitySpawnReason.LOAD);
		assertEquals(4.0, morprous.getAttributeValue(Attributes.ARMOR));
		// The morprous steps up 1.25 blocks.
		assertEquals(1.25F, morprous.maxUpStep());
		assertEquals(26.0F, GlacidusEntityTypes.FRIGISPITOR.create(level, EntitySpawnReason.LOAD).getMaxHealth());
		// The frost chunk is not a living entity and has no attribute supplier.
		assertFalse(DefaultAttributes.hasSupplier(GlacidusEntityTypes.FROST_CHUNK));
	}

	@Test
	void surfaceMonstersSpawnInSunButNotInBlockLightOrPeace()
	{
		ServerLevel level = level(GlacidusDimensions.glacidusKey(), glacidusType());
		RandomSource random = RandomSource.create(1);
		BlockPos pos = new BlockPos(0, 64, 0);
		// On the floor under open sky at y 64, the morprous may spawn.
		assertTrue(SpawnPlacements.checkSpawnRules(GlacidusEntityTypes.MORPROUS, level, EntitySpawnReason.NATURAL, pos, random), "open sky");
		// Five blocks higher there is nothing to stand on.
		assertFalse(SpawnPlacements.checkSpawnRules(GlacidusEntityTypes.MORPROUS, level, EntitySpawnReason.NATURAL, pos.above(5), random), "nothing to stand on");
		// Glowstone 3 blocks away gives block light 15 minus 3, which is 12.
		level.setBlockAndUpdate(new BlockPos(3, 64, 0), Blocks.GLOWSTONE.defaultBlockState());
		assertFalse(SpawnPlacements.checkSpawnRules(GlacidusEntityTypes.FRIGISPITOR, level, EntitySpawnReason.NATURAL, pos, random), "block light 12");
		// A trial spawner waives the light check.
		assertTrue(SpawnPlacements.checkSpawnRules(GlacidusEntityTypes.FRIGISPITOR, level, EntitySpawnReason.TRIAL_SPAWNER, pos, random), "light waived");
		level.difficulty = Difficulty.PEACEFUL;
		// Peaceful difficulty denies the spawn even for a trial spawner.
		assertFalse(SpawnPlacements.checkSpawnRules(GlacidusEntityTypes.FRIGISPITOR, level, EntitySpawnReason.TRIAL_SPAWNER, pos, random));
	}

	@Test
	void animalsSpawnOnlyOnTheirGround()
	{
		ServerLevel level = overworld();
		RandomSource random = RandomSource.create(1);
		level.setBlockAndUpdate(new BlockPos(0, 63, 0), GlacidusBlocks.lumicia_grass_block.defaultBlockState());
		// The grass is in the animal spawn tag bound in load(), so porcali pass.
		assertTrue(SpawnPlacements.checkSpawnRules(GlacidusEntityTypes.PORCALI, level, EntitySpawnReason.NATURAL, new BlockPos(0, 64, 0), random));
		// Merialces at (2, 64, 0) stand on plain stone and fail.
		assertFalse(SpawnPlacements.checkSpawnRules(GlacidusEntityTypes.MERIALCES, level, EntitySpawnReason.NATURAL, new BlockPos(2, 64, 0), random));
	}
}
