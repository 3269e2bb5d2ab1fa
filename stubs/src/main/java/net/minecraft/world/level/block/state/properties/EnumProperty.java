// Stand-in, not the real game.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.function.Predicate;

public final class EnumProperty<T extends Enum<T>> extends Property<T>
{
	private final List<T> values;

	private EnumProperty(String name, Class<T> clazz, List<T> values) { super(name, clazz); this.values = values; }

	@SafeVarargs
	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz, T... values) { return new EnumProperty<>(name, clazz, List.of(values.length == 0 ? clazz.getEnumConstants() : values)); }
	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz, Predicate<T> filter) { return new EnumProperty<>(name, clazz, Arrays.stream(clazz.getEnumConstants()).filter(filter).toList()); }
	public List<T> getPossibleValues() { return values; }
}
