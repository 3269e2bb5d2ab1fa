// Stand-in, not the real game.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location)
{
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
	public boolean isFor(ResourceKey<? extends Registry<?>> registry) { return this.registry.equals(registry); }
	@Override public String toString() { return "TagKey[" + registry.identifier() + " / " + location + "]"; }
}
