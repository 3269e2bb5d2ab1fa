// Stand-in, not the real game.
package net.minecraft.data.registries;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.clock.WorldClocks;

public class VanillaRegistries
{
	private static final RegistrySetBuilder BUILDER = new RegistrySetBuilder().add(Registries.WORLD_CLOCK, WorldClocks::bootstrap);

	/** The entries over the given static registries. */
	public static HolderLookup.Provider createLookup(HolderLookup.Provider staticRegistries) { return BUILDER.build(staticRegistries); }
}
