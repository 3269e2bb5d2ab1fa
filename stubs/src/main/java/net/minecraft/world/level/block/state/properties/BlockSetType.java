// Stand-in, not the real game.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public record BlockSetType(String name)
{
	private static final Map<String, BlockSetType> TYPES = new LinkedHashMap<>();
	public static final BlockSetType OAK = register(new BlockSetType("oak"));

	public static BlockSetType register(BlockSetType type)
	{
		if (TYPES.putIfAbsent(type.name, type) != null)
			throw new IllegalStateException("Duplicate block set type " + type.name);
		return type;
	}
}
