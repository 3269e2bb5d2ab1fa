// Stand-in of NeoForge's DataMapType: a registry and the id of data attached to its entries; not the real NeoForge.
package net.neoforged.neoforge.registries.datamaps;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record DataMapType<R, T>(ResourceKey<Registry<R>> registryKey, Identifier id)
{
}
