// Stand-in, not the real game.
package net.minecraft.server.packs.metadata.pack;

import net.minecraft.util.InclusiveRange;

public record PackFormat(int major, int minor)
{
	/** From this version's major format (minor 0) up to this version. */
	public InclusiveRange<PackFormat> minorRange() { return new InclusiveRange<>(new PackFormat(major, 0), this); }
}
