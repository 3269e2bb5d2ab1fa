// Stand-in, not the real game.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.*;
import org.jspecify.annotations.Nullable;

public class TagValueOutput implements ValueOutput
{
	private final Map<String, Object> values = new LinkedHashMap<>();

	public static TagValueOutput createWithoutContext() { return new TagValueOutput(); }

	public Map<String, Object> buildResult() { return values; }

	/**
	 * Stores the raw value, whereas the game encodes it with the codec first.
	 */
	public <T> void store(String key, Codec<T> codec, T value) { values.put(key, value); }
	public <T> void storeNullable(String key, Codec<T> codec, @Nullable T value) { if (value != null) values.put(key, value); }
	public void putBoolean(String key, boolean value) { values.put(key, value); }
	public void putInt(String key, int value) { values.put(key, value); }
	public void putFloat(String key, float value) { values.put(key, value); }
	public void putDouble(String key, double value) { values.put(key, value); }

	public ValueOutput child(String key)
	{
		TagValueOutput child = new TagValueOutput();
		values.put(key, child.values);
		return child;
	}
}
