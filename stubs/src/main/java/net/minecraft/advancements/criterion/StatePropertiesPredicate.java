// Stand-in, not the real game.
package net.minecraft.advancements.criterion;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

/** Property names and the values they must have. */
public record StatePropertiesPredicate(Map<String, String> properties)
{
	public static class Builder
	{
		private final Map<String, String> properties = new LinkedHashMap<>();

		public static Builder properties() { return new Builder(); }
		public Builder hasProperty(Property<Boolean> property, boolean value) { properties.put(property.getName(), String.valueOf(value)); return this; }
		public StatePropertiesPredicate build() { return new StatePropertiesPredicate(Map.copyOf(properties)); }
	}
}
