// Stand-in, not the real game.
package net.neoforged.neoforge.registries.datamaps.builtin;

public record Compostable(float chance)
{
}
