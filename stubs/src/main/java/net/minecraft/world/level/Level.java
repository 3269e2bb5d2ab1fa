// Stand-in, not the real game.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

/**
 * Keeps blocks, block entities and entities in plain maps and a list, with no chunks, light engine
 * or tick scheduler, so light, scheduled ticks and particles differ from the game's.
 */
public abstract class Level implements LevelAccessor
{
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));

	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final int minY, height;
	public final RandomSource random = RandomSource.create();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	/** The biome of each position; the level's generator (or a test) sets it. */
	public Function<BlockPos, Holder<Biome>> biomes;
	protected long gameTime;
	public boolean hasSkyLight = true;
	public Difficulty difficulty = Difficulty.NORMAL;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, int minY, int height, Function<BlockPos, Holder<Biome>> biomes)
	{
		this.dimension = dimension;
		this.isClientSide = isClientSide;
		this.minY = minY;
		this.height = height;
		this.biomes = biomes;
	}

	public ResourceKey<Level> dimension() { return dimension; }
	@Override public boolean isClientSide() { return isClientSide; }
	@Override public int getMinY() { return minY; }
	@Override public int getHeight() { return height; }
	@Override public RandomSource getRandom() { return random; }
	@Override public MinecraftServer getServer() { return null; }
	@Override public Holder<Biome> getBiome(BlockPos pos) { return biomes.apply(pos); }

	public boolean canHaveWeather() { return dimension != NETHER && dimension != END; }

	public Difficulty getDifficulty() { return difficulty; }
	/**
	 * Built from the difficulty alone, while the game's local difficulty also weighs time of day,
	 * moon phase and time spent in the chunk.
	 */
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(difficulty); }
	/** The level's dimension type (its light and monster spawn rules); the server or a test sets it. */
	public DimensionType dimensionType;
	public DimensionType dimensionType() { return dimensionType; }
	private final DamageSources damageSources = new DamageSources();
	public DamageSources damageSources() { return damageSources; }

	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter)
	{
		return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter)
	{
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }

	/** True when no block's collision box meets the box. */
	public boolean noCollision(Entity entity, AABB box)
	{
		// Only blocks count here, while the game's check also counts hard-collision entities and
		// the world border.
		for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX - 1, box.minY - 1, box.minZ - 1), BlockPos.containing(box.maxX, box.maxY, box.maxZ)))
		{
			VoxelShape shape = getBlockState(pos).getCollisionShape(this, pos);
			if (!shape.isEmpty() && shape.bounds().move(pos.getX(), pos.getY(), pos.getZ()).intersects(box))
				return false;
		}
		return true;
	}
	public boolean canSeeSkyFromBelowWater(BlockPos pos) { return hasSkyLight && getBrightness(LightLayer.SKY, pos) == 15; }

	public boolean noBlockCollision(Entity entity, AABB box) { return noCollision(entity, box); }

	/** Sky light: 15 under open sky, else 0. Block light: the strongest emitter's light less its distance in steps. */
	public int getBrightness(LightLayer layer, BlockPos pos)
	{
		if (layer == LightLayer.SKY)
		{
			if (!hasSkyLight)
				return 0;
			// Any non-air block, even glass or water, cuts sky light to 0, while the game lets
			// light through transparent blocks.
			for (int y = pos.getY() + 1; y <= getMaxY(); y++)
				if (!getBlockState(pos.atY(y)).isAir())
					return 0;
			return 15;
		}
		int light = 0;
		// Light is counted by Manhattan distance straight through walls, while the game's light
		// spreads around opaque blocks.
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
		{
			int emitted = e.getValue().getLightEmission();
			if (emitted > light)
				light = Math.max(light, emitted - pos.distManhattan(e.getKey()));
		}
		return light;
	}

	@Override
	public BlockState getBlockState(BlockPos pos)
	{
		if (isOutsideBuildHeight(pos.getY()))
			return Blocks.VOID_AIR.defaultBlockState();
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	public void setBlockEntity(BlockEntity blockEntity)
	{
		blockEntity.setLevel(this);
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

	/**
	 * Swaps the state, replaces the block entity, runs onPlace, then lets the six neighbours adapt their shape and,
	 * with UPDATE_NEIGHBORS, react to the change.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags)
	{
		if (isOutsideBuildHeight(pos.getY()))
			return false;
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state == Blocks.AIR.defaultBlockState())
			blocks.remove(pos);
		else
			blocks.put(pos, state);

		if (old.getBlock() != state.getBlock())
		{
			BlockEntity removed = blockEntities.remove(pos);
			if (removed != null)
				removed.setRemoved();
			if (state.getBlock() instanceof EntityBlock entityBlock)
			{
				BlockEntity created = entityBlock.newBlockEntity(pos, state);
				if (created != null)
					setBlockEntity(created);
			}
		}
		if (!isClientSide)
			state.onPlace(this, pos, old);

		if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0)
			for (Direction direction : Direction.values())
			{
				BlockPos neighborPos = pos.relative(direction);
				BlockState neighbor = getBlockState(neighborPos);
				BlockState updated = neighbor.updateShape(this, this, neighborPos, direction.getOpposite(), pos, state, random);
				if (updated != neighbor)
					setBlock(neighborPos, updated, flags & ~Block.UPDATE_NEIGHBORS);
			}
		if ((flags & Block.UPDATE_NEIGHBORS) != 0 && !isClientSide)
			for (Direction direction : Direction.values())
			{
				BlockPos neighborPos = pos.relative(direction);
				getBlockState(neighborPos).handleNeighborChanged(this, neighborPos, state.getBlock(), pos);
			}
		return true;
	}

	@Override
	public boolean removeBlock(BlockPos pos, boolean isMoving)
	{
		FluidState fluid = getFluidState(pos);
		// isMoving is ignored, while the game adds a moving-piston flag when it is set.
		return setBlock(pos, fluid.createLegacyBlock(), Block.UPDATE_ALL);
	}

	public boolean addFreshEntity(Entity entity)
	{
		// Accepts every entity, even one already added, and always returns true, while the game's
		// server can refuse one, for example on a duplicate UUID.
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) { entities.remove(entity); }

	public List<Entity> getAllEntities() { return List.copyOf(entities); }

	/** Runs entityInside for every block the entity's box touches (precisely: the box is the entity's own). */
	public void checkInsideBlocks(Entity entity)
	{
		var box = entity.getBoundingBox().deflate(1.0E-5);
		BlockPos from = BlockPos.containing(box.minX, box.minY, box.minZ), to = BlockPos.containing(box.maxX, box.maxY, box.maxZ);
		InsideBlockEffectApplier effects = new InsideBlockEffectApplier() {};
		for (BlockPos pos : BlockPos.betweenClosed(from, to))
		{
			getBlockState(pos).entityInside(this, pos, entity, effects, true);
			if (entity.isRemoved() || entity.level() != this)
				return;
		}
	}

	@Override public void scheduleTick(BlockPos pos, Block block, int delay) {}
	@Override public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {}
	@Override public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
	public void addParticle(ParticleOptions particle, boolean overrideLimiter, boolean alwaysShow, double x, double y, double z, double dx, double dy, double dz) { addParticle(particle, x, y, z, dx, dy, dz); }

	@Override
	public void playSound(Entity except, BlockPos pos, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) { playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch); }
	public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(except, x, y, z, net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT.wrapAsHolder(sound), source, volume, pitch); }
	/** Plays a sound on this client only; a server level has no one to play it to. */
	public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
	public abstract void playSound(Entity except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch);
}
