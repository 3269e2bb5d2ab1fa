// Stand-in, not the real game.
package net.minecraft.server.packs.metadata.pack;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.MetadataSectionType;
import net.minecraft.util.InclusiveRange;

public record PackMetadataSection(Component description, InclusiveRange<PackFormat> supportedFormats)
{
	/**
	 * The pack type is ignored here; the game gives each type its own section type.
	 */
	public static MetadataSectionType<PackMetadataSection> forPackType(PackType type) { return new MetadataSectionType<>("pack"); }
}
