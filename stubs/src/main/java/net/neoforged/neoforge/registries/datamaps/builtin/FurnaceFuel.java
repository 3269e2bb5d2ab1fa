// Stand-in of NeoForge's FurnaceFuel data: burn time in ticks; not the real NeoForge.
package net.neoforged.neoforge.registries.datamaps.builtin;

public record FurnaceFuel(int burnTime)
{
}
