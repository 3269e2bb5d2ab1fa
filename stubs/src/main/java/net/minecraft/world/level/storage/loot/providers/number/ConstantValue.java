// Stand-in of the game's ConstantValue: written as the plain number; not the real game.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public record ConstantValue(float value) implements NumberProvider
{
	public static ConstantValue exactly(float value) { return new ConstantValue(value); }

	public JsonElement toJson() { return new JsonPrimitive(value); }
}
