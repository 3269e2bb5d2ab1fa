// Stand-in, not the real game.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import java.util.Optional;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockBehaviour
{
	protected final Properties properties;
	protected final boolean hasCollision;

	public BlockBehaviour(Properties properties) { this.properties = properties; this.hasCollision = properties.hasCollision; }

	public Properties properties() { return properties; }
	/** blocks/<id>, or none for a block built with noLootTable. */
	public final Optional<ResourceKey<LootTable>> getLootTable() { return properties.noLootTable ? Optional.empty() : Optional.of(ResourceKey.create(Registries.LOOT_TABLE, properties.id.identifier().withPrefix("blocks/"))); }

	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
	/** Called on a block when its neighbour in {@code direction} changed to {@code neighborState}. */
	protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) { return state; }
	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {}
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState) {}
	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean isPrecise) {}
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }
	protected FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
	/** The stand-in's codecs hold no fields: nothing is read or written through them. */
	public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>() {}; }

	public static class Properties
	{
		ResourceKey<Block> id;
		float destroyTime;
		float explosionResistance;
		SoundType soundType = SoundType.STONE;
		ToIntFunction<BlockState> lightEmission = s -> 0;
		MapColor mapColor = MapColor.NONE;
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isRandomlyTicking;
		boolean replaceable;
		boolean noLootTable;
		boolean requiresCorrectTool;
		boolean isAir;

		public static Properties of() { return new Properties(); }

		public static Properties ofFullCopy(BlockBehaviour block)
		{
			Properties p = block.properties, c = new Properties();
			c.destroyTime = p.destroyTime; c.explosionResistance = p.explosionResistance; c.soundType = p.soundType; c.lightEmission = p.lightEmission;
			c.mapColor = p.mapColor; c.hasCollision = p.hasCollision; c.canOcclude = p.canOcclude; c.isRandomlyTicking = p.isRandomlyTicking;
			// isAir is not copied, so a copy of an air block is not air here, while the game's
			// copy carries the air flag over.
			c.replaceable = p.replaceable; c.noLootTable = p.noLootTable; c.requiresCorrectTool = p.requiresCorrectTool;
			return c;
		}

		public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
		public ResourceKey<Block> id() { return id; }
		public Properties strength(float destroyTime, float resistance) { this.destroyTime = destroyTime; this.explosionResistance = Math.max(0, resistance); return this; }
		public Properties strength(float strength) { return strength(strength, strength); }
		public Properties instabreak() { return strength(0); }
		public Properties sound(SoundType sound) { this.soundType = sound; return this; }
		public Properties lightLevel(ToIntFunction<BlockState> light) { this.lightEmission = light; return this; }
		public Properties mapColor(MapColor color) { this.mapColor = color; return this; }
		public Properties noCollision() { this.hasCollision = false; this.canOcclude = false; return this; }
		public Properties noOcclusion() { this.canOcclude = false; return this; }
		public Properties randomTicks() { this.isRandomlyTicking = true; return this; }
		public Properties replaceable() { this.replaceable = true; return this; }
		public Properties noLootTable() { this.noLootTable = true; return this; }
		public Properties requiresCorrectToolForDrops() { this.requiresCorrectTool = true; return this; }
		public Properties air() { this.isAir = true; return this; }
	}
}
