// Stand-in, not the real game.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>>
{
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

	private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory)
	{
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> p : properties)
		{
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos)
				for (Comparable<?> v : p.getPossibleValues())
				{
					Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
					m.put(p, v);
					next.add(m);
				}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> combo : combos)
		{
			S state = factory.create(owner, combo);
			state.definition = this;
			states.put(new HashMap<>(combo), state);
		}
	}

	S find(Map<Property<?>, Comparable<?>> values) { return states.get(new HashMap<>(values)); }
	public List<S> getPossibleStates() { return List.copyOf(states.values()); }
	public S any() { return states.values().iterator().next(); }

	public interface Factory<O, S> { S create(O owner, Map<Property<?>, Comparable<?>> values); }

	public static class Builder<O, S extends StateHolder<O, S>>
	{
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) { this.owner = owner; }

		public Builder<O, S> add(Property<?>... props)
		{
			for (Property<?> p : props)
				if (properties.put(p.getName(), p) != null)
					throw new IllegalArgumentException(owner + " has duplicate property " + p);
			return this;
		}

		/**
		 * Only duplicate names are checked here; the game's builder also rejects property names
		 * outside lowercase letters, digits and underscores, and properties with fewer than two
		 * values.
		 */
		public StateDefinition<O, S> create(Factory<O, S> factory) { return new StateDefinition<>(owner, List.copyOf(properties.values()), factory); }
	}
}
