// Stand-in, not the real game.
package net.minecraft.client.data.models.blockstates;

import java.util.*;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.client.renderer.block.dispatch.VariantMutator;
import net.minecraft.world.level.block.state.properties.Property;

public class PropertyDispatch<V>
{
	/** Keyed "name=value". */
	final Map<String, V> values = new LinkedHashMap<>();

	public static <T extends Comparable<T>> C1<MultiVariant, T> initial(Property<T> property) { return new C1<>(property); }
	public static <T extends Comparable<T>> C1<VariantMutator, T> modify(Property<T> property) { return new C1<>(property); }

	public static class C1<V, T extends Comparable<T>> extends PropertyDispatch<V>
	{
		private final Property<T> property;

		C1(Property<T> property) { this.property = property; }

		public C1<V, T> select(T value, V result)
		{
			if (values.put(property.getName() + "=" + BlockModelDefinitionGenerator.valueName(value), result) != null)
				throw new IllegalStateException("Value " + value + " of " + property.getName() + " is already defined");
			return this;
		}
	}
}
