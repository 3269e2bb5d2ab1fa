// Stand-in, not the real game.
package net.minecraft.network.syncher;

import java.util.Optional;
import net.minecraft.core.BlockPos;

public final class EntityDataSerializers
{
	/**
	 * These serializers encode nothing, unlike the game's.
	 */
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Optional<BlockPos>> OPTIONAL_BLOCK_POS = new EntityDataSerializer<>() {};
}
