// Stand-in, not the real game.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor, net.minecraft.world.level.WorldGenLevel
{
	private record ScheduledTick(BlockPos pos, Object type, long due) {}

	private final MinecraftServer server;
	private final List<ScheduledTick> scheduled = new ArrayList<>();
	/** Chunks kept loaded by entities that went through a portal. */
	public final Set<BlockPos> portalTickets = new HashSet<>();
	/** Random ticks per block per game tick, as the default random tick speed of 3 per 16x16x16 section. */
	public float randomTickChance = 3F / 4096F;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, int height, Function<BlockPos, Holder<Biome>> biomes)
	{
		super(dimension, false, minY, height, biomes);
		this.server = server;
	}

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType type, Function<BlockPos, Holder<Biome>> biomes)
	{
		this(server, dimension, type.minY(), type.height(), biomes);
		this.dimensionType = type;
		this.hasSkyLight = type.hasSkyLight();
	}

	@Override public MinecraftServer getServer() { return server; }
	/** The world seed features and generators draw from. */
	public long seed;
	@Override public long getSeed() { return seed; }
	public LevelChunk getChunk(BlockPos pos) { return new LevelChunk(this, new ChunkPos(pos)); }
	public List<ServerPlayer> players() { return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }

	@Override public void scheduleTick(BlockPos pos, Block block, int delay) { schedule(pos, block, delay); }
	@Override public void scheduleTick(BlockPos pos, Fluid fluid, int delay) { schedule(pos, fluid, delay); }

	/** A tick already scheduled for the position and type is kept; the new one is skipped. */
	private void schedule(BlockPos pos, Object type, int delay)
	{
		if (scheduled.stream().noneMatch(t -> t.pos.equals(pos) && t.type == type))
			scheduled.add(new ScheduledTick(pos.immutable(), type, gameTime + delay));
	}

	/** One game tick: due scheduled ticks, random ticks, block entity tickers, then every entity (with the NeoForge tick events). */
	public void tick()
	{
		gameTime++;
		List<ScheduledTick> due = scheduled.stream().filter(t -> t.due <= gameTime).toList();
		scheduled.removeAll(due);
		for (ScheduledTick t : due)
		{
			BlockState state = getBlockState(t.pos);
			FluidState fluid = state.getFluidState();
			if (t.type instanceof Block block && state.is(block))
				state.tick(this, t.pos, random);
			else if (t.type instanceof Fluid f && fluid.getType() == f)
				fluid.tick(this, t.pos, state);
		}
		for (Map.Entry<BlockPos, BlockState> e : List.copyOf(blocks.entrySet()))
			if (e.getValue().isRandomlyTicking() && random.nextFloat() < randomTickChance && getBlockState(e.getKey()) == e.getValue())
				e.getValue().randomTick(this, e.getKey(), random);
		for (BlockEntity be : List.copyOf(blockEntities.values()))
			tickBlockEntity(be);
		for (Entity entity : List.copyOf(entities))
		{
			if (entity.isRemoved() || entity.level() != this || entity.isPassenger())
				continue;
			// A cancelled tick, or an entity that left this level during the event, is not ticked here.
			if (NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled() || entity.level() != this)
				continue;
			entity.tickCount++;
			entity.tick();
			for (Entity passenger : entity.getPassengers())
			{
				passenger.tickCount++;
				passenger.rideTick();
			}
			if (!entity.isRemoved() && entity.level() == this)
				checkInsideBlocks(entity);
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
		entities.removeIf(Entity::isRemoved);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void tickBlockEntity(BlockEntity be)
	{
		BlockState state = be.getBlockState();
		if (state.getBlock() instanceof EntityBlock block)
		{
			var ticker = block.getTicker(this, state, (net.minecraft.world.level.block.entity.BlockEntityType) be.getType());
			if (ticker != null)
				((net.minecraft.world.level.block.entity.BlockEntityTicker) ticker).tick(this, be.getBlockPos(), state, be);
		}
	}

	/** Sends the sound to every player of this level within hearing range (16 blocks, more when louder), but the one excepted. */
	@Override
	public void playSound(Entity except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch)
	{
		double range = 16.0 * Math.max(1F, volume);
		long seed = random.nextLong();
		for (ServerPlayer player : players())
			if (player != except && player.distanceToSqr(x, y, z) < range * range)
				player.connection.send(new ClientboundSoundPacket(sound, source, x, y, z, volume, pitch, seed));
	}

	/** Particles are drawn by clients only: the count of players within 32 blocks the particles are meant for. */
	public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed)
	{
		return (int) players().stream().filter(p -> p.distanceToSqr(x, y, z) < 32 * 32).count();
	}
}
