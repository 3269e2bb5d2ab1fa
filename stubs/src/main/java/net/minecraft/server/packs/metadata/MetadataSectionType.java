// Stand-in, not the real game.
package net.minecraft.server.packs.metadata;

public record MetadataSectionType<T>(String name)
{
}
