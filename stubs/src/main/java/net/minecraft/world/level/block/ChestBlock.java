// Stand-in of the game's ChestBlock: a facing block with a chest block entity of the given type; not the real game.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ChestBlock extends HorizontalDirectionalBlock implements EntityBlock
{
	public static final EnumProperty<ChestType> TYPE = EnumProperty.create("type", ChestType.class);
	protected final Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType;
	private final SoundEvent openSound, closeSound;

	public ChestBlock(Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType, SoundEvent openSound, SoundEvent closeSound, Properties properties)
	{
		super(properties);
		this.blockEntityType = blockEntityType;
		this.openSound = openSound;
		this.closeSound = closeSound;
	}

	@Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return blockEntityType.get().create(pos, state); }
}
