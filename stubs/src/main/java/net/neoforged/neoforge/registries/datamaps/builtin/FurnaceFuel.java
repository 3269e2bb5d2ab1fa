// Stand-in, not the real game.
package net.neoforged.neoforge.registries.datamaps.builtin;

public record FurnaceFuel(int burnTime)
{
}
