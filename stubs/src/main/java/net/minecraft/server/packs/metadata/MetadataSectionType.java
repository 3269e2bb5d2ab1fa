// Stand-in of the game's MetadataSectionType: the name of a section of pack.mcmeta; not the real game.
package net.minecraft.server.packs.metadata;

public record MetadataSectionType<T>(String name)
{
}
