// Stand-in, not the real game.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location)
{
	/**
	 * Not interned, unlike the game's TagKey.create.
	 */
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
	@Override public String toString() { return "TagKey[" + registry.identifier() + " / " + location + "]"; }
}
