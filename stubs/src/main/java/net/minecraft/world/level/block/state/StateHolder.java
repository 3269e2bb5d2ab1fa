// Stand-in, not the real game.
package net.minecraft.world.level.block.state;

import com.google.gson.*;
import java.util.Map;
import net.minecraft.data.Jsons;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S extends StateHolder<O, S>>
{
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	StateDefinition<O, S> definition;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }

	public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property)
	{
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException(owner + " has no " + property);
		return (T) value;
	}

	public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value)
	{
		if (!values.containsKey(property))
			throw new IllegalArgumentException(owner + " has no " + property);
		Map<Property<?>, Comparable<?>> changed = new java.util.HashMap<>(values);
		changed.put(property, value);
		// A value the property does not allow gives null here, where the game throws
		// IllegalArgumentException.
		return definition.find(changed);
	}

	/** The owner's id as "Name", and the property values as "Properties" strings when it has any. */
	public JsonElement toJson()
	{
		JsonObject json = new JsonObject(), properties = new JsonObject();
		json.add("Name", Jsons.of(owner));
		values.forEach((property, value) -> properties.add(property.getName(), new JsonPrimitive(Jsons.of(value).getAsString())));
		if (!values.isEmpty())
			json.add("Properties", properties);
		return json;
	}

	@Override public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
}
