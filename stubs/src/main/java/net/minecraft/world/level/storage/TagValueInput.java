// Stand-in, not the real game.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.*;

public class TagValueInput implements ValueInput
{
	private final Map<String, Object> values;

	private TagValueInput(Map<String, Object> values) { this.values = values; }

	public static ValueInput create(Map<String, Object> values) { return new TagValueInput(values); }

	@SuppressWarnings("unchecked")
	private <T> Optional<T> get(String key, Class<T> type) { Object v = values.get(key); return type.isInstance(v) ? Optional.of((T) v) : Optional.empty(); }

	/**
	 * The codec is ignored here and the stored object is cast as is, while the game decodes the
	 * tag through the codec.
	 */
	@SuppressWarnings("unchecked")
	public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable((T) values.get(key)); }
	public boolean getBooleanOr(String key, boolean fallback) { return get(key, Boolean.class).orElse(fallback); }
	public int getIntOr(String key, int fallback) { return get(key, Integer.class).orElse(fallback); }
	public float getFloatOr(String key, float fallback) { return get(key, Float.class).orElse(fallback); }
	public double getDoubleOr(String key, double fallback) { return get(key, Double.class).orElse(fallback); }

	@SuppressWarnings("unchecked")
	public Optional<ValueInput> child(String key) { return get(key, Map.class).map(m -> new TagValueInput(m)); }
}
