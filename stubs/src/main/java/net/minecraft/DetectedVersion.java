// Stand-in, not the real game.
package net.minecraft;

import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.pack.PackFormat;

public record DetectedVersion(String name, PackFormat resourcePackVersion, PackFormat dataPackVersion)
{
	public static final DetectedVersion BUILT_IN = new DetectedVersion("26.1", new PackFormat(75, 0), new PackFormat(94, 0));

	public PackFormat packVersion(PackType type) { return type == PackType.CLIENT_RESOURCES ? resourcePackVersion : dataPackVersion; }
}
