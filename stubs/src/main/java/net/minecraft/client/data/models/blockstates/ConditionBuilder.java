// Stand-in, not the real game.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.state.properties.Property;

public class ConditionBuilder
{
	final JsonObject terms = new JsonObject();

	/**
	 * Takes one value, unlike the game, which also accepts alternative values.
	 */
	public <T extends Comparable<T>> ConditionBuilder term(Property<T> property, T value) { return term(property.getName(), BlockModelDefinitionGenerator.valueName(value)); }
	public ConditionBuilder term(String property, String value) { terms.addProperty(property, value); return this; }
}
