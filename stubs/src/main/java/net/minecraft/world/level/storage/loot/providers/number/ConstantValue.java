// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.*;

public record ConstantValue(float value) implements NumberProvider
{
	public static ConstantValue exactly(float value) { return new ConstantValue(value); }

	public JsonElement toJson() { return new JsonPrimitive(value); }
}
