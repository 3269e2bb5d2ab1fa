// Stand-in, not the real game.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonElement;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.Block;

public interface BlockModelDefinitionGenerator
{
	Block block();

	JsonElement toJson();

	/** A state value as written in blockstates files. */
	static String valueName(Object value) { return value instanceof StringRepresentable s ? s.getSerializedName() : value.toString().toLowerCase(java.util.Locale.ROOT); }
}
