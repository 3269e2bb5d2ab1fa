// Stand-in, not the real game.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData
{
	private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
	private final Object[] values;

	private SynchedEntityData(Object[] values) { this.values = values; }

	public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer)
	{
		int id = 0;
		if (LAST_IDS.containsKey(owner))
			id = LAST_IDS.get(owner) + 1;
		else
			for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
				if (LAST_IDS.containsKey(c)) { id = LAST_IDS.get(c) + 1; break; }
		LAST_IDS.put(owner, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) { return (T) values[key.id()]; }

	public <T> void set(EntityDataAccessor<T> key, T value)
	{
		if (values[key.id()] == null)
			throw new IllegalArgumentException("No data value " + key.id());
		values[key.id()] = value;
	}


	public static class Builder
	{
		private final Object[] values = new Object[256];

		public Builder(Object holder) {}

		public <T> Builder define(EntityDataAccessor<T> key, T value)
		{
			if (values[key.id()] != null)
				throw new IllegalArgumentException("Data value " + key.id() + " defined twice");
			values[key.id()] = value;
			return this;
		}

		/**
		 * The game throws if any id up to its count was left undefined; this stub keeps such gaps,
		 * and get returns null for them.
		 */
		public SynchedEntityData build() { return new SynchedEntityData(values); }
	}
}
