/*
 * Pairs a glacidus-namespaced key in one registry with a factory that builds the value from a
 * BootstrapContext. The same key can be resolved to a holder from a plain HolderGetter, from a
 * bootstrap context, or from a live level's registries.
 */
package com.zalrovia.glacidus.util;

import com.zalrovia.glacidus.Glacidus;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.LevelAccessor;

/**
 * Names a data-driven registry entry (glacidus:name) together with the code that builds it during
 * bootstrap.
 */
public class Pointer<T>
{
	/**
	 * Kept so the context and level lookups can find the registry the key belongs to.
	 */
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceKey<T> key;
	private final Function<BootstrapContext<?>, T> instance;

	public Pointer(ResourceKey<? extends Registry<T>> registry, String name, Function<BootstrapContext<?>, T> instance)
	{
		this.registry = registry;
		// Built from the same registry key, so the key and registry always match.
		this.key = ResourceKey.create(registry, Glacidus.locate(name));
		this.instance = instance;
	}

	public ResourceKey<T> getKey()
	{
		return this.key;
	}

	public Function<BootstrapContext<?>, T> getInstance()
	{
		return this.instance;
	}

	public Optional<Holder.Reference<T>> getHolder(HolderGetter<T> getter)
	{
		return getter.get(this.key);
	}

	public Optional<Holder.Reference<T>> getHolder(BootstrapContext<?> context)
	{
		// Looks in the context's lookup for this registry; empty if the entry has not been
		// registered in that run.
		return this.getHolder(context.lookup(this.registry));
	}

	/**
	 * Empty when the level's registries do not hold the entry.
	 */
	public Optional<Holder.Reference<T>> getHolder(LevelAccessor level)
	{
		return level.registryAccess().lookup(this.registry).flatMap(lookup -> lookup.get(this.key));
	}
}
