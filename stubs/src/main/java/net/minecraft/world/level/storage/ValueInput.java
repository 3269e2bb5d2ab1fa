// Stand-in, not the real game.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.Optional;

public interface ValueInput
{
	<T> Optional<T> read(String key, Codec<T> codec);
	boolean getBooleanOr(String key, boolean fallback);
	int getIntOr(String key, int fallback);
	float getFloatOr(String key, float fallback);
	double getDoubleOr(String key, double fallback);
	Optional<ValueInput> child(String key);
}
