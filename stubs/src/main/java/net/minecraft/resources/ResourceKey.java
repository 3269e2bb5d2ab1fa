// Stand-in, not the real game.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier registryName, Identifier identifier)
{
	public static final Identifier ROOT = Identifier.withDefaultNamespace("root");

	/** Keys are shared, as in the game, so that they compare with ==. */
	private static final java.util.Map<ResourceKey<?>, ResourceKey<?>> KEYS = new java.util.concurrent.ConcurrentHashMap<>();

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) { return intern(registry.identifier(), id); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) { return intern(ROOT, id); }
	@SuppressWarnings("unchecked") private static <T> ResourceKey<T> intern(Identifier registry, Identifier id) { ResourceKey<T> key = new ResourceKey<>(registry, id); return (ResourceKey<T>) KEYS.computeIfAbsent(key, k -> k); }
	public Identifier registry() { return registryName; }
	@Override public String toString() { return "ResourceKey[" + registryName + " / " + identifier + "]"; }
}
