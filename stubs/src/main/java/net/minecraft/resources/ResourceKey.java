// Stand-in, not the real game.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier registryName, Identifier identifier)
{
	public static final Identifier ROOT = Identifier.withDefaultNamespace("root");

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) { return new ResourceKey<>(registry.identifier(), id); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) { return new ResourceKey<>(ROOT, id); }
	public Identifier registry() { return registryName; }
	public Identifier location() { return identifier; }
	public boolean isFor(ResourceKey<? extends Registry<?>> registry) { return registryName.equals(registry.identifier()); }
	@Override public String toString() { return "ResourceKey[" + registryName + " / " + identifier + "]"; }
}
