// Stand-in, not the real game.
package net.minecraft.core;

import java.util.*;

public class IdMapper<T> implements Iterable<T>
{
	private final Map<T, Integer> ids = new IdentityHashMap<>();
	private final List<T> values = new ArrayList<>();

	/**
	 * A value that was already added is skipped here; the game's mapper gives it the next id
	 * again.
	 */
	public void add(T value) { if (!ids.containsKey(value)) { ids.put(value, values.size()); values.add(value); } }
	@Override public Iterator<T> iterator() { return values.iterator(); }
}
