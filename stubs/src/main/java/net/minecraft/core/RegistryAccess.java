// Stand-in, not the real game.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider
{
	RegistryAccess EMPTY = of(null);

	/** The provider's lookups (none when it is null). */
	static RegistryAccess of(HolderLookup.Provider provider)
	{
		return new RegistryAccess()
		{
			@Override
			public <T> Optional<? extends HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) { return provider == null ? Optional.empty() : provider.lookup(key); }
		};
	}
}
