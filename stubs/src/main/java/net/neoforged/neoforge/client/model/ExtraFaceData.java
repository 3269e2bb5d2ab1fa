// Stand-in of NeoForge's ExtraFaceData: a face's tint colour, light and shading; not the real game.
package net.neoforged.neoforge.client.model;

public record ExtraFaceData(int color, int blockLight, boolean ambientOcclusion)
{
}
