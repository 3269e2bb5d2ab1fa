// Stand-in, not the real game.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public class ChestBlock extends HorizontalDirectionalBlock implements EntityBlock
{
	public static final EnumProperty<ChestType> TYPE = EnumProperty.create("type", ChestType.class);
	protected final Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType;

	/**
	 * Ignores the open and close sounds, which the game's chest keeps.
	 */
	public ChestBlock(Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType, SoundEvent openSound, SoundEvent closeSound, Properties properties)
	{
		super(properties);
		this.blockEntityType = blockEntityType;
	}

	@Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return blockEntityType.get().create(pos, state); }
}
