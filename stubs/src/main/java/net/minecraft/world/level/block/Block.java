// Stand-in, not the real game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike
{
	public static final int UPDATE_NEIGHBORS = 1;
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_KNOWN_SHAPE = 16;
	public static final int UPDATE_ALL = 3;

	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	public Block(Properties properties)
	{
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.createBlockStateDefinition(builder);
		this.stateDefinition = builder.create(BlockState::new);
		this.registerDefaultState(this.stateDefinition.any());
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void registerDefaultState(BlockState state) { this.defaultBlockState = state; }
	public final BlockState defaultBlockState() { return defaultBlockState; }

	/** Client-side effects of a block, called now and then for the blocks near the player. */
	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {}

	/** The stand-in rolls no loot tables: nothing drops (as when a player breaks a block). */
	public static void dropResources(BlockState state, LevelAccessor level, BlockPos pos, BlockEntity blockEntity) {}

	/**
	 * Without an id this gives block.unregistered, while the game fails to build a block whose
	 * properties lack an id.
	 */
	public String getDescriptionId() { return properties.id() == null ? "block.unregistered" : properties.id().identifier().toLanguageKey("block"); }
	public Component getName() { return Component.translatable(getDescriptionId()); }
	@Override public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
	/**
	 * Throws for an unregistered block, while the game's block carries its holder from
	 * construction.
	 */
	public net.minecraft.core.Holder.Reference<Block> builtInRegistryHolder() { return net.minecraft.core.registries.BuiltInRegistries.BLOCK.getResourceKey(this).flatMap(net.minecraft.core.registries.BuiltInRegistries.BLOCK::get).orElseThrow(() -> new IllegalStateException("Unregistered block " + this)); }

	@Override public String toString() { return "Block{" + (properties.id() == null ? "?" : properties.id().identifier()) + "}"; }
}
