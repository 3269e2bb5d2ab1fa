// Stand-in, not the real game.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class KeyTagProvider<T> extends TagsProvider<T>
{
	protected KeyTagProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) { super(output, registryKey, lookupProvider, modId); }

	protected TagAppender<ResourceKey<T>, T> tag(TagKey<T> tag) { return getOrCreate(tag, ResourceKey::identifier); }
}
