// Stand-in, not the real game.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.material.Fluid;

public abstract class FluidTagsProvider extends IntrinsicHolderTagsProvider<Fluid>
{
	public FluidTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId) { super(output, Registries.FLUID, lookup, modId); }
}
