// Stand-in, not the real game.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T>
{
	protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) { super(output, registryKey, lookupProvider, modId); }

	protected TagAppender<T, T> tag(TagKey<T> tag)
	{
		Registry<T> registry = BuiltInRegistries.<T>get(registryKey).orElseThrow();
		return getOrCreate(tag, e -> { var id = registry.getKey(e); if (id == null) throw new IllegalStateException("Unregistered " + e + " in " + tag); return id; });
	}
}
