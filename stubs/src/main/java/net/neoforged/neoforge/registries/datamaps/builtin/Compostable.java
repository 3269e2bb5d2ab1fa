// Stand-in of NeoForge's Compostable data: the chance to raise the composter's level; not the real NeoForge.
package net.neoforged.neoforge.registries.datamaps.builtin;

public record Compostable(float chance)
{
}
