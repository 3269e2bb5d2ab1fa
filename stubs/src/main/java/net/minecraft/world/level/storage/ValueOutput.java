// Stand-in, not the real game.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import org.jspecify.annotations.Nullable;

public interface ValueOutput
{
	<T> void store(String key, Codec<T> codec, T value);
	<T> void storeNullable(String key, Codec<T> codec, @Nullable T value);
	void putBoolean(String key, boolean value);
	void putInt(String key, int value);
	void putFloat(String key, float value);
	void putDouble(String key, double value);
	ValueOutput child(String key);
}
