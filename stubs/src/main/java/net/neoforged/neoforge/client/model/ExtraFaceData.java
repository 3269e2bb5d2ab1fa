// Stand-in, not the real game.
package net.neoforged.neoforge.client.model;

public record ExtraFaceData(int color, int blockLight, boolean ambientOcclusion)
{
}
