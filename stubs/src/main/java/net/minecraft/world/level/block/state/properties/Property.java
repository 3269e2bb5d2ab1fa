// Stand-in, not the real game.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>>
{
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) { this.name = name; this.clazz = clazz; }

	public String getName() { return name; }
	public abstract List<T> getPossibleValues();
	/**
	 * Gives only the name, where the game also lists the class and values.
	 */
	@Override public String toString() { return name; }
}
