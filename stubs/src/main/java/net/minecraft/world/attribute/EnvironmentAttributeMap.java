// Stand-in, not the real game.
package net.minecraft.world.attribute;

import java.util.*;

public record EnvironmentAttributeMap(Map<EnvironmentAttribute<?>, Object> values)
{
	public static Builder builder() { return new Builder(); }

	@SuppressWarnings("unchecked")
	public <T> T get(EnvironmentAttribute<T> attribute) { return (T) values.get(attribute); }

	public static class Builder
	{
		private final Map<EnvironmentAttribute<?>, Object> values = new LinkedHashMap<>();

		public <T> Builder set(EnvironmentAttribute<T> attribute, T value) { values.put(attribute, value); return this; }
		public Builder putAll(Builder other) { values.putAll(other.values); return this; }
		public EnvironmentAttributeMap build() { return new EnvironmentAttributeMap(Map.copyOf(values)); }
	}
}
